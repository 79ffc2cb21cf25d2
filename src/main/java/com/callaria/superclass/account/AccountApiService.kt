package com.callaria.superclass.account

import com.callaria.superclass.network.retrofit.Result
import retrofit2.http.GET

/** The account screens' backend calls. */
interface AccountApiService {
    /** What to do when no code arrives: a text and its link actions. */
    @GET("api/account/password/forget_tips")
    suspend fun getForgetPasswordTips(): Result<ForgetPasswordTipsData>
}
