/*
 * Provides an empty, subclassable base whose constructor defers to the Titan interceptor in $ic
 * when one is set. The interceptor fills an InitContext through invokeUnInit, and bit 1 of its
 * flag sends construction to invokeInitBody with this as the target.
 */
package app.config;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BaseConfig {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  public BaseConfig() {
    // An installed Titan patch may replace the constructor body.
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      interceptable.invokeUnInit(65536, context);
      int flag = context.flag;
      if ((flag & 1) != 0) {
        int i = flag & 2;
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
  }
}
