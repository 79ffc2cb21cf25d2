/*
 * Callback for a player's first rendered frame, with optional report parameters.
 */
package app.player

interface FirstFrameListener {
    fun onFirstFrame()

    // 默认不处理首帧上报
    fun onFirstFrameReport(params: Map<String, String>?) {}
}
