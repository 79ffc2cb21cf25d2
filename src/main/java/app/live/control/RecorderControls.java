/*
 * Gives static recorder helpers whose only behavior is forwarding the LPRecorder and one argument
 * to the Titan interceptor in $ic, under ids 65536 to 65539. Without an interceptor the setters do
 * nothing.
 */
package app.live.control;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.zenberix.livecore.wrapper.LPRecorder;

/**
 * Each method only forwards to the Titan interceptor when one is installed.
 */
public final class RecorderControls {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  public static boolean isRecording(LPRecorder recorder) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65536, null, recorder);
      if (result != null) {
        // The boolean comes from the interceptor's result. With no interceptor or a null result
        // this returns false, which looks the same as not recording.
        return result.booleanValue;
      }
    }
    return false;
  }

  /**
   * enabled is a boxed Boolean that may be null, and it is forwarded as an object through invokeLL
   * without unboxing.
   */
  public static void setAudioEnabled(LPRecorder recorder, Boolean enabled) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLL(65537, null, recorder, enabled) == null) {
      return;
    }
  }

  public static void setQuality(LPRecorder recorder, int quality) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLI(65538, null, recorder, quality) == null) {
      return;
    }
  }

  public static void setMirror(LPRecorder recorder, boolean mirror) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLZ(65539, null, recorder, mirror) == null) {
      return;
    }
  }
}
