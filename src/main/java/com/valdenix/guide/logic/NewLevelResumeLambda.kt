/*
 * Resumes the held continuation with the Boolean the callback receives; a continuation may be
 * resumed only once.
 */
package com.valdenix.guide.logic

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NewLevelResumeLambda(private val continuation: Continuation<in Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        continuation.resume(value)
    }
}
