package com.callaria.superclass.network.retrofit.kotlin

/** The outcome of one API call: its data, or why there is none. */
sealed class ApiResult<out T>

data class Success<out T>(val data: T) : ApiResult<T>()

data class Failure(val exception: Throwable) : ApiResult<Nothing>()

/** A call the server answered with a non-success code. */
class ApiException(val code: Int, message: String?) : Exception(message)
