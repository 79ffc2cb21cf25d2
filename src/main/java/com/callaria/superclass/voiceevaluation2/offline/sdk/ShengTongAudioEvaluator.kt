/*
 * Drives recording on the `SkEgnManager` singleton obtained from the application context,
 * registering one `EvaluatorRecorderListener` that writes back into this instance. `startRecord`
 * stamps a start time, then fails early with `SdkNotInitialized` if `ShengTongSDKManager` is not
 * ready. `isEvaluating` is set by the listener's callbacks and cleared by cancel and release. It
 * is volatile so a write from one thread is seen by the others. `release` drops the business
 * listener, cancels only a running evaluation, and always clears the SDK activity listener.
 */
package com.callaria.superclass.voiceevaluation2.offline.sdk

import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.gtlog.LiveLog
import com.stkouyu.SkEgnManager
import com.stkouyu.setting.RecordSetting

/**
 * 声通离线语音评测引擎封装类。
 *
 * ## 与仓库内 [EvaluatorRecorderListener] 的协作
 * - [EvaluatorRecorderListener] 为 SDK 录音回调 [com.stkouyu.listener.OnRecorderListener] 的实现：
 *   在回调方法内仅维护与 SDK 对齐的录音/评测状态（如 [isEvaluating]），并将事件转发给调用方的
 *   [EvaluatorListener]；对 SDK 成功回调中的原始 JSON 进行打点与解析。
 * - [ShengTongAudioEvaluator] 负责发起启停录音、注册/清理 SDK 回调，并持有业务层 [EvaluatorListener]。
 * - 二者在 [startRecord] 中共用同一 [EvaluatorRecorderListener] 实例，保证状态与外层接口一致。
 */
class ShengTongAudioEvaluator(internal var evaluatorListener: EvaluatorListener? = null) {
    internal var TAG = "声通语音评测"
    /**
     * This single listener is created at construction and reused for every `startRecord` call.
     */
    private val mOnRecorderListener = EvaluatorRecorderListener(this)
    /**
     * Start timestamp in milliseconds, read by the listener's `onStart` log.
     */
    internal var recordInterval: Long = 0L

    /** 当前是否有评测进行中 */
    @Volatile
    var isEvaluating = false
        internal set

    /**
     * Every method has an empty default body, so implementors override only the events they need.
     */
    interface EvaluatorListener {
        fun onTick(remainingMs: Long, percent: Double) {}

        fun onStart() {}

        /**
         * Receives three kinds of error: `SdkNotInitialized` from `startRecord`, `SdkError` from
         * the SDK, and `ParseError` from score parsing.
         */
        fun onStartRecordFail(error: ShengTongRecordError) {}

        fun onPause() {}

        fun onRecording(vadStatus: Int, soundIntensity: Int) {}

        fun onRecordEnd() {}

        fun onScore(result: ShengTongEvaluatorResult, originResult: String) {}

    }

    fun setListener(listener: EvaluatorListener?) {
        evaluatorListener = listener
    }

    fun startRecord(setting: RecordSetting) {
        // The timestamp is stamped before the readiness check, so it updates even when the start
        // fails.
        this.recordInterval = System.currentTimeMillis()
        if (!ShengTongSDKManager.getInstance().isReady) {
            LiveLog.recordWarn(TAG, "语音引擎未初始化")
            evaluatorListener?.onStartRecordFail(ShengTongRecordError.SdkNotInitialized)
            // On this path the SDK is never called and `isEvaluating` stays unchanged.
            return
        }
        LiveLog.recordWarn(TAG, "startRecord")
        // `isEvaluating` becomes true only when the SDK later calls `onStart`, not here.
        SkEgnManager.getInstance(IAppContext.application).startRecord(setting, mOnRecorderListener)
    }

    fun stopRecord() {
        LiveLog.record(TAG, "stopRecord")
        SkEgnManager.getInstance(IAppContext.application).stopRecord()
    }

    fun getLastRecordPath(): String {
        // Returns an empty string when the SDK reports no path.
        return SkEgnManager.getInstance(IAppContext.application).lastRecordPath ?: ""
    }

    /** 取消进行中的评测；没有进行中的评测时忽略。 */
    fun cancelEvaluating() {
        if (!isEvaluating) {
            LiveLog.record(TAG, "cancelEvaluating 忽略：当前没有进行中的评测")
            return
        }
        // The flag is cleared before the SDK cancel, so a repeated call is ignored.
        isEvaluating = false
        SkEgnManager.getInstance(IAppContext.application)
            .engineStatus
        SkEgnManager.getInstance(IAppContext.application).cancel()
    }

    /** 释放 evaluatorListener、SDK 活动监听等资源；评测进行中时先取消。 */
    fun release() {
        // The flag is captured before clearing it, so the SDK cancel runs only if an evaluation
        // was in progress.
        val wasEvaluating = isEvaluating
        isEvaluating = false
        // The listener is dropped before cancelling, so callbacks triggered by the cancel are not
        // forwarded.
        evaluatorListener = null
        if (wasEvaluating) {
            SkEgnManager.getInstance(IAppContext.application).cancel()
        }
        // Runs whether or not an evaluation was in progress.
        SkEgnManager.getInstance(IAppContext.application).clearActivityListener()
    }
}
