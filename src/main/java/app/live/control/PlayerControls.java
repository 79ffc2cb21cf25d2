/*
 * Offers static helpers taking an LPPlayer that do no work of their own. Each passes its arguments
 * to the Titan interceptor in $ic under its own id, counting up from 65536, with null as the
 * receiver since the methods are static. The void helpers return the same way whether or not the
 * interceptor handled the call, so callers get no sign of success.
 */
package app.live.control;

import androidx.annotation.Nullable;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.bjhl.android.zenberix_basesdk.base.WZLVideoFrameParamsModel;
import com.zenberix.livecore.context.LPConstants;
import com.zenberix.livecore.models.roomresponse.LPWindowPositionModel;
import com.zenberix.livecore.wrapper.LPPlayer;
import com.zenberix.livecore.wrapper.impl.vod.VideoCropParam;
import com.zenberix.wzzbvideoplayer.render.VideoCropType;

/**
 * Each method only forwards to the Titan interceptor when one is installed.
 */
public final class PlayerControls {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  public static void setSource(LPPlayer player, String videoPath) {
    Interceptable interceptable = $ic;
    // The short-circuit keeps invokeLL from being reached when no interceptor is set, and both
    // outcomes end in a plain return.
    if (interceptable == null || interceptable.invokeLL(65536, null, player, videoPath) == null) {
      return;
    }
  }

  public static void setCropParam(LPPlayer player, VideoCropParam cropParam) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLL(65537, null, player, cropParam) == null) {
      return;
    }
  }

  public static void resetPlayer(LPPlayer player) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(65538, null, player) == null) {
      return;
    }
  }

  public static void setMuted(LPPlayer player, boolean muted) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLZ(65539, null, player, muted) == null) {
      return;
    }
  }

  public static void setLooping(LPPlayer player, boolean looping) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLZ(65540, null, player, looping) == null) {
      return;
    }
  }

  public static void setAudioPath(LPPlayer player, String audioPath) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLL(65541, null, player, audioPath) == null) {
      return;
    }
  }

  public static void setSubtitlePath(LPPlayer player, String subtitlePath) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLL(65542, null, player, subtitlePath) == null) {
      return;
    }
  }

  public static int getCurrentPosition(LPPlayer player) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65543, null, player);
      if (result != null) {
        // The int comes from the interceptor's result. Otherwise -1 is returned, so -1 is the only
        // value seen without an interceptor and should be read as no position.
        return result.intValue;
      }
    }
    return -1;
  }

  /**
   * windowPosition may be null and is passed on unchanged, since this helper never inspects it.
   */
  public static void setWindowPosition(LPPlayer player, @Nullable LPWindowPositionModel windowPosition) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLL(65544, null, player, windowPosition) == null) {
      return;
    }
  }

  public static void applyLayout(LPPlayer player,
                                 LPConstants.TeacherStreamLayoutType targetLayout,
                                 WZLVideoFrameParamsModel frameParams,
                                 VideoCropType videoCropType) {
    Interceptable interceptable = $ic;
    // All four arguments go to invokeLLLL in declaration order under id 65545.
    if (interceptable == null
        || interceptable.invokeLLLL(65545, null, player, targetLayout, frameParams, videoCropType) == null) {
      return;
    }
  }

  /**
   * Only the player is forwarded, under id 65546, and without an interceptor nothing happens here.
   */
  public static void startPlayback(LPPlayer player) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(65546, null, player) == null) {
      return;
    }
  }
}
