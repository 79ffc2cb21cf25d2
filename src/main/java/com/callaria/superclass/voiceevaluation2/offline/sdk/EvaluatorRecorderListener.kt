/*
 * Adapts the speech SDK's recorder callbacks to the evaluator's business listener. Each callback
 * forwards to `evaluator.evaluatorListener`, which is read afresh every time, so `setListener` or
 * `release` affects later callbacks. Start and start-failure callbacks also update the evaluator's
 * `isEvaluating` flag. The score callback logs the raw JSON and parses it with Gson, then delivers
 * either the parsed result with the raw string or a `ParseError`.
 */
package com.callaria.superclass.voiceevaluation2.offline.sdk

import android.util.Log
import com.callaria.superclass.gtlog.LiveLog
import com.google.gson.Gson
import com.stkouyu.listener.OnRecorderListener

class EvaluatorRecorderListener(private val evaluator: ShengTongAudioEvaluator) : OnRecorderListener() {

    override fun onTick(remainingMs: Long, percent: Double) {
        evaluator.evaluatorListener?.onTick(remainingMs, percent)
    }

    override fun onStart() {
        evaluator.isEvaluating = true
        // Elapsed time is now minus the `recordInterval` stamped by `startRecord`. For example, a
        // stamp of 1000 and onStart at 1250 logs 250 ms.
        LiveLog.record(
            evaluator.TAG,
            "开始录音，耗时：${System.currentTimeMillis() - evaluator.recordInterval}毫秒"
        )
        evaluator.evaluatorListener?.onStart()
    }

    override fun onStartRecordFail(reason: String?) {
        LiveLog.recordWarn(evaluator.TAG, "录音失败===>$reason")
        // Clearing the flag makes a later `cancelEvaluating` a no-op. A null reason is passed on
        // as an empty string.
        evaluator.isEvaluating = false
        evaluator.evaluatorListener?.onStartRecordFail(
            ShengTongRecordError.SdkError(reason.orEmpty())
        )
    }

    override fun onPause() {
        evaluator.evaluatorListener?.onPause()
    }

    override fun onRecording(vadStatus: Int, soundIntensity: Int) {
        LiveLog.record(
            evaluator.TAG,
            "onRecording，vadStatus$vadStatus,soundIntensity=$soundIntensity"
        )
        evaluator.evaluatorListener?.onRecording(vadStatus, soundIntensity)
    }

    override fun onRecordEnd() {
        LiveLog.record(evaluator.TAG, "麦克风录音结束")
        evaluator.evaluatorListener?.onRecordEnd()
    }

    override fun onScore(result: String) {
        LiveLog.record(evaluator.TAG, "评测结果===>$result")
        Log.d("ShengTongJson", "==== onScore begin, len=${result.length} ====")
        // The result is split into 3500-character pieces tagged with their index. An
        // 8000-character result logs pieces 0, 1 and 2, of 3500, 3500 and 1000 characters.
        result.chunked(3500).forEachIndexed { i, chunk ->
            Log.d("ShengTongJson", "[$i] $chunk")
        }
        Log.d("ShengTongJson", "==== onScore end ====")
        // The fold yields the parsed result paired with null on success, or null paired with the
        // thrown exception on failure.
        val (parsedResult, error) = runCatching {
            Gson().fromJson(result, ShengTongEvaluatorResult::class.java)
        }.fold(
            onSuccess = { it to null },
            onFailure = {
                LiveLog.recordWarn(evaluator.TAG, "评测结果解析失败:${it.message}")
                null to it
            }
        )
        // This also catches Gson returning null without throwing, in which case `error` is null.
        if (parsedResult == null) {
            // Parse failures go through `onStartRecordFail`, so `onScore` only ever receives a
            // non-null result.
            evaluator.evaluatorListener?.onStartRecordFail(ShengTongRecordError.ParseError(error))
            return
        }

        evaluator.evaluatorListener?.onScore(
            result = parsedResult,
            originResult = result
        )
    }
}
