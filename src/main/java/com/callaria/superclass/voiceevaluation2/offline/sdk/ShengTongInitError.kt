package com.callaria.superclass.voiceevaluation2.offline.sdk

/** Why the evaluation engine did not start. */
sealed class ShengTongInitError {
    class SdkError(val reason: String) : ShengTongInitError()

    class ExceptionError(val throwable: Throwable) : ShengTongInitError()
}
