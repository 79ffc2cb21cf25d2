package app.player

import android.os.Bundle

/**
 * 所有事件的监听器
 */
interface PlayerEventListener {
    /**
     * @param eventCode 事件
     *
     * @param bundle  附加参数
     */
    fun onEvent(eventCode: Int, bundle: Bundle)
}
