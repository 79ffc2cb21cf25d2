/*
 * Declares the contract for a video player: setup and teardown, loading a PlayVideoModel,
 * playback, mute and lock control, configuration through VideoPlayerConfig, and events passed as
 * an integer code plus a Bundle. It holds no state itself, so implementations own the
 * configuration and the reactive playerStatus.
 */
package app.player

import android.os.Bundle
import com.callaria.superclass.config.VideoPlayerStatus
import com.callaria.superclass.model.PlayVideoModel
import config.VideoPlayerConfig

/**
 *
 * 播放器接口
 */
interface VideoPlayer {

    /**
     * 播放器配置
     */
    var videoPlayerConfig: VideoPlayerConfig

    /**
     * 初始化
     */
    fun initDefaults()

    /**
     * 当前对象是否初始化了
     */
    fun isReady(): Boolean

    //播放器内部状态--播放状态

    val playerStatus: VideoPlayerStatus //播放器响应式状态


    /**
     * 播放器重置
     */
    fun reset()

    /**
     * Takes the same code and Bundle pair that PlayerEventListener.onEvent receives, which lets
     * events be handed on to listeners registered through addEventListener.
     */
    fun dispatchEvent(eventCode: Int, bundle: Bundle)

    fun addEventListener(listener: PlayerEventListener)


    fun showMessage(msg: String)


    /**
     * 设置是否锁
     */
    fun setLocked(isLock: Boolean)

    /**
     *释放播放器资源
     */
    fun release()




    // 设置是否有下一个
    fun setNextEnabled(hasNext:Boolean)
    /**
     * 设置当前的视频大小
     */
    fun setVideoSize(size: Pair<Int, Int>)
    /**
     * Returns the same Pair<Int, Int> shape that setVideoSize accepts.
     */
    fun getVideoSize(): Pair<Int, Int>

    //  播放数据媒体---
    /**
     * 播放一个视频
     */
    fun playModel(playVideoModel: PlayVideoModel)

    //  播放控制-----
    /**
     * 播放
     */
    fun play()

    /**
     * 暂停
     */
    fun pause()

    /**
     * 是否播放中
     */
    fun isPlaying():Boolean

    /**
     * 停止播放
     */
    fun stop()

    /**
     * 设置当前的是否自动播放
     */
    fun setAutoPlay(autoPlay: Boolean)



    //  静音控制----

    /**
     * 静音---->设置静音
     */
    fun mute()

    /**
     * 解除静音---->设置不静音
     */
    fun unMute()


    /**
     * Takes the same VideoPlayerConfig type as the videoPlayerConfig property, whose value can
     * also be set directly.
     */
    fun applyConfig(config: VideoPlayerConfig)

    //播放器相关

    /**
     *
     * 获取播放器当前速率
     */
    fun getPlayRate(): Float


    //当前播放器的播放模式
    fun getPlayerMode(): Int

    //获取总的时长 s
    fun getDuration(): Int

    //获取当前播放时间 s
    fun getCurrentPosition(): Int

    //获取当前缓存百分比
    fun getBufferPercentage(): Int



    //获取总的时长 毫秒
    fun getDurationMs(): Int

}
