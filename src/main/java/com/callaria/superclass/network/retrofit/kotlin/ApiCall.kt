package com.callaria.superclass.network.retrofit.kotlin

import com.callaria.superclass.network.retrofit.Result
import kotlinx.coroutines.CancellationException

/**
 * Runs one API call and unwraps the server's envelope: success with data gives Success; a
 * refusal, a missing envelope or data, or a thrown error gives Failure. Cancellation is passed on.
 */
suspend fun <T> apiCall(block: suspend () -> Result<T>): ApiResult<T> {
    return try {
        val result: Result<T>? = block()
        val data = result?.data
        when {
            result == null -> Failure(ApiException(-1, "empty response"))
            !result.isSuccess -> Failure(ApiException(result.code, result.msg))
            data == null -> Failure(ApiException(result.code, "no data"))
            else -> Success(data)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
