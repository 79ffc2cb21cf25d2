/*
 * Playback events sent upstream: simple control commands, an error with a tip and retry flag, and
 * a new playlist with its starting point.
 */
package app.playlist

import tips.TipMessage

/**
 * 播放上游 事件
 */
internal sealed class PlayAction {

    object Pause : PlayAction()

    object Resume : PlayAction()

    object Next : PlayAction()

    /**
     * 播放播放过程中的错误
     */
    class PlayError(
        val code: Int,
        val resImgId: Int = 0,
        val msg: TipMessage,
        val retryAble: Boolean = false,
    ) : PlayAction()

    /**
     * Defaults start showing the first item from position zero.
     */
    class PlaylistState(
        val playList: List<PlayItem>,
        val defaultShowIndex: Int = 0,
        val defaultShowPosition: Long = 0L,
    ) : PlayAction()
}
