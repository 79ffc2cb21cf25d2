package com.callaria.superclass.voiceevaluation2.offline.sdk

/** Why an evaluation gave no score; [message] is what the page is told. */
sealed class ShengTongRecordError(val message: String) {
    class SdkError(reason: String) : ShengTongRecordError(reason)

    class ParseError(val error: Throwable?) : ShengTongRecordError("评测结果解析失败")

    object SdkNotInitialized : ShengTongRecordError("语音引擎未初始化")
}
