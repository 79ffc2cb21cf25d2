/*
 * Looks up a statistics model for an AV manager only through the Titan interceptor stored in $ic.
 * With no interceptor, or when it returns a null result, the method yields null, so every caller
 * must handle null.
 */
package app.live.control;

import androidx.annotation.Nullable;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.zenberix.livecore.logic.CountStatisticsModel;
import com.zenberix.livecore.wrapper.LPAVManager;

/**
 * Answers only through the Titan interceptor when one is installed.
 */
public final class LiveStatsProvider {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  @Nullable
  public static CountStatisticsModel getStatisticsModel(LPAVManager avManager) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65536, null, avManager);
      if (result != null) {
        return (CountStatisticsModel) result.objValue;
      }
    }
    return null;
  }
}
