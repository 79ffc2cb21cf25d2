/*
 * Holds one process-wide loop behaviour value behind a lazily built singleton, and the value stays
 * -1 until setLoopBehavior changes it. getInstance uses double-checked locking on the volatile
 * instance field, so concurrent first callers end up with the same object. release drops the
 * singleton, so the next getInstance builds a fresh one that starts at -1 again, while callers
 * still holding the old reference keep its value. Each method defers to $ic first, as the other
 * classes here do.
 */
package app.image.gif;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LoopBehaviorConfig {

    public static volatile LoopBehaviorConfig instance;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public int loopBehavior;

    static {
        // At class load, an interceptor handed back by the class-init storage becomes $ic, which
        // every later method checks; flag bit 1 asks for the post-init call.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-2021776266, "Lfi/e;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-2021776266, "Lfi/e;");
                }
            }
        }
    }

    private LoopBehaviorConfig(){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        // -1 is what getLoopBehavior returns until setLoopBehavior is called.
        loopBehavior = -1;
    }
    //获取配置信息
    public static LoopBehaviorConfig getInstance() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65538, null);
            if (result != null) {
                return (LoopBehaviorConfig) result.objValue;
            }
        }
        if (instance == null) {
            synchronized (LoopBehaviorConfig.class) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from creating a second instance.
                if (instance == null) {
                    instance = new LoopBehaviorConfig();
                }
            }
        }
        return instance;
    }

    public void release() {
        Interceptable interceptable = $ic;
        // instance is cleared only when no interceptor is set or the interceptor returns null; a
        // non-null result leaves the singleton in place.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            instance = null;
        }
    }

    public int getLoopBehavior() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return result.intValue;
            }
        }
        return loopBehavior;
    }

    public void setLoopBehavior(int loopBehavior) {
        Interceptable interceptable = $ic;
        // Writes only the current instance; after release, a value set here is not seen by later
        // getInstance callers.
        if (interceptable == null || interceptable.invokeI(1048578, this, loopBehavior) == null) {
            this.loopBehavior = loopBehavior;
        }
    }
}
