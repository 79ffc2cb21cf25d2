/*
 * Picks one of two IVodVideo implementations when the object is built, then forwards every
 * playback, configuration, reporting and listener call to that same instance. The choice is made
 * once, in the private constructor, which is reachable only through the three static create
 * overloads. A params map whose "use_new_player" entry is exactly "true" selects
 * VodVideoCore.newInstance. Anything else, including a null map, falls back to VodVideoLegacy.k.
 * Results such as positions, sizes, info strings and success flags come back unchanged, so any
 * call-order or state rules belong to the chosen implementation.
 */
package com.ixtavan.dov.vod;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ixtavan.dov.media.DomainParser;
import com.ixtavan.dov.media.DovSurface;
import com.ixtavan.dov.media.IVodVideo;
import com.ixtavan.dov.media.MediaDataSource;
import com.ixtavan.dov.media.MediaPlayer;
import com.ixtavan.dov.media.SubtitleConfig;
import com.ixtavan.dov.media.UrlRefresh;
import com.ixtavan.dov.media.VideoDeviceInfo;
import com.ixtavan.dov.media.VodVideoCore;

import java.util.HashMap;
import java.util.Map;

/**
 * VodVideoLegacy/VodVideoCore 统一封装接口
 */
public class VodVideoPlayer {
    /**
     * The implementation that every method delegates to. It is public and not final, so code that
     * assigns it directly changes the target of all later calls on this wrapper, bypassing the
     * selection done in the constructor.
     */
    public IVodVideo player;
    /**
     * Kept from construction so that setHttpDomainParser(DomainParser) can supply it. The
     * two-argument overload ignores this field and passes the caller's Context instead.
     */
    public Context context;
    
    /**
     * The url and params go unchanged to whichever implementation is chosen, so the same map also
     * carries any other options that implementation reads.
     */
    private VodVideoPlayer(Context context,String url,HashMap<String,String> params) {
        this.context = context;
        // The null check comes first because the create overloads without params pass null.
        // Putting the literal first means a missing key gives false rather than a
        // NullPointerException. Matching is case-sensitive, so "TRUE" or " true" still picks the
        // legacy path. For example, {"use_new_player": "true"} takes VodVideoCore, while
        // {"use_new_player": "false"} or an empty map takes VodVideoLegacy.
        if (params != null && "true".equals(params.get("use_new_player"))) {
            player = VodVideoCore.newInstance(context,url,params);
        } else {
            player = VodVideoLegacy.k(context,url,params);
        }
    }

    /**
     * Passes null for both url and params, so this always builds the legacy implementation with no
     * url. The setDataSource overloads below are this wrapper's way of giving it one.
     */
    public static VodVideoPlayer create(Context context) {
        return new VodVideoPlayer(context,null,null);
    }
    
    /**
     * Params stays null here, so the legacy implementation is chosen whatever the url is.
     */
    public static VodVideoPlayer create(Context context,String url) {
        return new VodVideoPlayer(context,url,null);
    }
    
    /**
     * The only factory that can select VodVideoCore, through the "use_new_player" entry of params.
     */
    public static VodVideoPlayer create(Context context,String url,HashMap<String,String> params) {
        return new VodVideoPlayer(context,url,params);
    }
    
    public void addSurface(DovSurface surface) {
        player.addSurface(surface);
    }
    
    public void enableCollectPlayerInfo(int enable) {
        player.enableCollectPlayerInfo(enable);
    }
    
    public void enableHwCodec(int index) {
        player.enableHwCodec(index);
    }
    
    public void enableMultiView(int isAutoNext) {
        player.enableMultiView(isAutoNext);
    }
    
    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public int getDuration() {
        return player.getDuration();
    }

    public String getBufferInfo() {
        return player.getBufferInfo();
    }

    public String getCatonInfo() {
        return player.getCatonInfo();
    }
    
    public void getLogContent(StringBuilder logBuilder) {
        player.getLogContent(logBuilder);
    }

    public Map<String,String> getPlayerInfo() {
        return player.getPlayerInfo();
    }

    public String getReportBufferInfo() {
        return player.getReportBufferInfo();
    }
    
    public Map<String,String> getRockConfig() {
        return player.getRockConfig();
    }

    public String getSeekInfo() {
        return player.getSeekInfo();
    }

    public String getSeekReportInfo() {
        return player.getSeekReportInfo();
    }

    public float getSpeed(float speed) {
        return player.getSpeed(speed);
    }

    public String getUrlInfo() {
        return player.getUrlInfo();
    }

    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    public int getVideoType() {
        return player.getVideoType();
    }

    public int getVideoWidth() {
        return player.getVideoWidth();
    }
    
    public boolean isLooping() {
        return player.isLooping();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void pause() {
        player.pause();
    }
    public void prepare() {
        player.prepare();
    }
    
    public void prepareAsync() {
        player.prepareAsync();
    }
    
    /**
     * After forwarding, the wrapper keeps the same player reference and does not clear it, so
     * later calls on this object still reach the released implementation.
     */
    public void release() {
        player.release();
    }
    
    public void reset() {
        player.reset();
    }

    public void resume() {
        player.resume();
    }
    
    public void seekTo(int positionInMills) {
        player.seekTo(positionInMills);
    }
    
    public void setAccurateSeek(int accuracy) {
        player.setAccurateSeek(accuracy);
    }
    
    public void setAudioStreamType(int audioType) {
        player.setAudioStreamType(audioType);
    }
    

    public boolean setBufferTimeout(String bufferTimeoutStr) {
        return player.setBufferTimeout(bufferTimeoutStr);
    }
    
    public boolean setConnectTimeout(String connectTimeoutStr) {
        return player.setConnectTimeout(connectTimeoutStr);
    }

    public void setCatonDurationTime(int catonDurationTime) {
        player.setCatonDurationTime(catonDurationTime);
    }
    
    /**
     * The four setDataSource overloads differ only in argument types, and each is passed through
     * as is. Which form is accepted, and what offlineCode or impl carry, is up to the chosen
     * implementation.
     */
    public void setDataSource(int offlineCode,String[] localUrlArray) {
        player.setDataSource(offlineCode, localUrlArray);
    }

    public void setDataSource(long impl,String url) {
        player.setDataSource(impl,url);
    }
    
    public void setDataSource(long impl,String[][] encryptParams) {
        player.setDataSource(impl,encryptParams);
    }
    
    public void setDataSource(MediaDataSource dataSource) {
        player.setDataSource(dataSource);
    }
    
    public void setDisplay(SurfaceHolder sh) {
        player.setDisplay(sh);
    }
    
    public void setEnableAudioStrategy(int useAudioStrategy) {
        player.setEnableAudioStrategy(useAudioStrategy);
    }
    
    public void setEnableVideoStrategy(int useVideoStrategy) {
        player.setEnableVideoStrategy(useVideoStrategy);
    }
    
    public void setFastFLV(int type) {
        player.setFastFLV(type);
    }
    
    public void setFastSeek() {
        player.setFastSeek();
    }
    
    public void setHeader(String headerContent) {
        player.setHeader(headerContent);
    }

    /**
     * Unlike the overload below, this one lets the caller pass a Context other than the one given
     * at creation.
     */
    public void setHttpDomainParser(Context context,DomainParser parser) {
        player.setHttpDomainParser(context,parser);
    }

    /**
     * Uses the Context stored at creation, so the parser is registered with the same Context the
     * player was built with.
     */
    public void setHttpDomainParser(DomainParser parser) {
        player.setHttpDomainParser(context,parser);
    }

    public void setIpTest(boolean enable) {
        player.setIpTest(enable);
    }

    public void setLogLevel(int level) {
        player.setLogLevel(level);
    }
    
    public void setLooping(boolean isLooping) {
        player.setLooping(isLooping);
    }
    
    public void setMaxCacheDuration(int duration) {
        player.setMaxCacheDuration(duration);
    }

    public void setMaxQueueDuration(int duration) {
        player.setMaxQueueDuration(duration);
    }

    public void setMinCacheDuration(int duration) {
        player.setMinCacheDuration(duration);
    }

    public void setMute(boolean enable) {
        player.setMute(enable);
    }
    
    public void setNeedAddIndex(int needAddIndex) {
        player.setNeedAddIndex(needAddIndex);
    }

    /**
     * Both setOption overloads return the implementation's int result directly. The wrapper gives
     * that value no meaning of its own and does not check it.
     */
    public int setOption(int key,float value) {
        return player.setOption(key,value);
    }
    
    public int setOption(int key,String value) {
        return player.setOption(key, value);
    }
    
    public void setPauseAfterFirstFrame(int isPause) {
        player.setPauseAfterFirstFrame(isPause);
    }
    
    public boolean setPreferredDevice(VideoDeviceInfo videoDevice) {
        return player.setPreferredDevice(videoDevice);
    }
    
    public void setResolution(int index) {
        player.setResolution(index);
    }

    public boolean setScaleModel(int model) {
        return player.setScaleModel(model);
    }
    
    public void setScreenOnWhilePlaying(boolean isHolding) {
        player.setScreenOnWhilePlaying(isHolding);
    }

    public void setSeekDelayDuration(int duration) {
        player.setSeekDelayDuration(duration);
    }

    public void setSpeed(float speed) {
        player.setSpeed(speed);
    }
 
    public void setStartTime(int startTime) {
        player.setStartTime(startTime);
    }
    
    public void setSubtitleConfig(SubtitleConfig subtitleConfig) {
        player.setSubtitleConfig(subtitleConfig);
    }

    public void setSubtitleVisible(boolean visible) {
        player.setSubtitleVisible(visible);
    }
    

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }


    public boolean setTmpDir(String dirPath) {
        return player.setTmpDir(dirPath);
    }

    public void setUrlRefresh(UrlRefresh urlRefresh) {
        player.setUrlRefresh(urlRefresh);
    }

    public void setUseCache(boolean enable) {
        player.setUseCache(enable);
    }

    public void setVolume(float left,float right) {
        player.setVolume(left, right);
    }

    /**
     * Separate from setVolume(float, float): an int argument resolves here, so setVolume(1) and
     * setVolume(1f, 1f) reach different implementation methods.
     */
    public void setVolume(int value) {
        player.setVolume(value);
    }

    public void setWaterMaskId(String maskId) {
        player.setWaterMaskId(maskId);
    } 

    public void start() {
        player.start();
    }
    
    public void startTimingBufferReport() {
        player.startTimingBufferReport();
    }
    
    public void stop() {
        player.stop();
    }
    
    public void stopTimingBufferReport() {
        player.stopTimingBufferReport();
    }

    /**
     * Declares no methods beyond IVodVideo.OnReportListener. Because setReportListener takes the
     * base type, an implementation of either interface can be registered.
     */
    public interface ReportListener extends IVodVideo.OnReportListener {}
    
    /**
     * Register a callback to be invoked when the media source is ready for playback.
     * 
     * @param listener: the callback that will be run
     */
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        // The listener goes to whichever implementation was chosen at creation, so callbacks come
        // from that object. The wrapper keeps no copy, and a later call simply passes the new
        // listener along, the same as the other listener setters below.
        player.setOnPreparedListener(listener);
    }
    
    /**
     * Register a callback to be invoked when a seek operation has been completed.
     * 
     * @param listener: the callback that will be run
     */
    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener);
    }
    
    /**
     * Register a callback to be invoked when the end of a media source has been reached during playback.
     * 
     * @param listener: the callback that will be run
     */
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(listener);
    }
    
    /**
     * Register a callback to be invoked to communicate network caching buffer progress
     * 
     * @param listener: the callback that will be run
     */
    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(listener);
    }

    /**
     * Register a callback to be invoked when an error occurs during an
     * asynchronous operation
     * 
     * @param listener the callback that will be run
     */
    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        player.setOnErrorListener(listener);
    }

    /**
     * Register a callback to be invoked when an info/warning is available
     * 
     * @param listener the callback that will be run
     */
    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        player.setOnInfoListener(listener);
    }

    /**
     * Register a callback to be invoked when the video size is first known or updated
     * 
     * @param listener the callback that will be run
     */
    public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener(listener);
    }

    /**
     *  设置上报监听
     *
     * @param l the report listener
     */
    public void setReportListener(IVodVideo.OnReportListener l) {
        // Forwarded without a null check, so what happens when l is null is decided by the chosen
        // implementation.
        player.setReportListener(l);
    }
    
}
