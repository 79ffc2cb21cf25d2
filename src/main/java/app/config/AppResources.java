/*
 * Exposes an Android string resource id through a holder class that cannot be instantiated from
 * outside. Both private constructors follow the same Titan pattern. When an interceptor is set in
 * the static $ic field, the constructor passes a fresh InitContext to invokeUnInit. If bit 1 of
 * the returned flag is set, it hands this instance to invokeInitBody and returns.
 */
package app.config;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import io.agora.rtc.R;

/**
 * Resource ids.
 */
public final class AppResources {
  /**
   * While this is null, the constructor below does nothing.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  private AppResources() {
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

  public static final class StringIds {
    public static Interceptable $ic;
    /**
     * Read from R when StringIds is initialized, so it holds whatever id that R class gives
     * app_name.
     */
    public static final int APP_NAME = R.string.app_name;
    public transient FieldHolder $fh;

    private StringIds() {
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

}
