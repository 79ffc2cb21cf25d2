package com.callaria.superclass.network.listener

/** Callback of a data load: the data, or the error with its message and code. */
abstract class LoadNetDataListener<T> {
    abstract fun onLoadDataSuccess(data: T?)

    abstract fun onLoadFail(e: Throwable?, msg: String?, code: Int)
}
