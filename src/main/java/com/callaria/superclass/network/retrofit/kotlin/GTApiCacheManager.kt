/*
 * Saves each API path's last non-empty data map as JSON in the private preferences file
 * gt_api_cache, and reads it back under the same key when given an equal path and equal
 * parameters.
 */
package com.callaria.superclass.network.retrofit.kotlin

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** 接口数据的本地缓存：按接口路径与请求参数保存最近一次成功的数据 */
object GTApiCacheManager {
    private val gson = Gson()

    /**
     * Sorting makes parameter order irrelevant: path /a with {b=1, a=2} keys as /a?{"a":2,"b":1},
     * and null parameters key as /a?null.
     */
    private fun key(apiPath: String?, paramMap: Map<String, Any>?) = "$apiPath?" + gson.toJson(paramMap?.toSortedMap())

    private fun cache(app: Application) = app.getSharedPreferences("gt_api_cache", Context.MODE_PRIVATE)

    /** 有数据才写入 */
    fun updateApiCacheIfSuccess(app: Application, apiPath: String?, paramMap: Map<String, Any>?, data: Map<String, Any>) {
        if (apiPath.isNullOrEmpty() || data.isEmpty()) return
        cache(app).edit().putString(key(apiPath, paramMap), gson.toJson(data)).apply()
    }

    fun getApiCache(app: Application, apiPath: String?, paramMap: Map<String, Any>?): Map<String, Any>? =
        cache(app).getString(key(apiPath, paramMap), null)?.let {
            // Gson reads numbers back as Double here, so a stored 3 returns as 3.0.
            gson.fromJson(it, object : TypeToken<Map<String, Any>>() {}.type)
        }
}
