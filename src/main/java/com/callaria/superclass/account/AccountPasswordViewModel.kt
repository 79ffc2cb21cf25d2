/*
 * Keeps the forget-password flow's state in LiveData. requestTips loads the tips from the backend
 * on viewModelScope. setNewPassword asks the account SDK to set the password and publishes the
 * returned session as a profile. SDK failures land in errorMessage.
 */
package com.callaria.superclass.account

import accountsdk.AccountSDK
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callaria.superclass.network.retrofit.APIFactory
import com.callaria.superclass.network.retrofit.kotlin.Success
import com.callaria.superclass.network.retrofit.kotlin.apiCall
import kotlinx.coroutines.launch
import com.callaria.superclass.common.account.UserProfile

/** Setting a new password with a sent code, and the "can't receive the code" tips. */
class AccountPasswordViewModel : ViewModel() {
    private val userProfile = MutableLiveData<UserProfile>()
    private val tips = MutableLiveData<ForgetPasswordTipsData>()
    val errorMessage = MutableLiveData<String>()

    fun getUserProfile(): LiveData<UserProfile> = userProfile

    fun getTipsLiveData(): LiveData<ForgetPasswordTipsData> = tips

    fun requestTips() {
        viewModelScope.launch {
            val result = apiCall { APIFactory.getApiService(AccountApiService::class.java).getForgetPasswordTips() }
            // Only a Success result updates tips; any other result is dropped, and errorMessage is
            // left as it was.
            if (result is Success) tips.value = result.data
        }
    }

    /**
     * Runs synchronously and sets LiveData through setValue, so it must be called on the main
     * thread.
     */
    fun setNewPassword(phone: String, passcode: String, password: String, reset: Boolean) {
        try {
            userProfile.value = AccountLoginHelper.profileOf(AccountSDK.instance.setPassword(phone, passcode, password))
        } catch (e: AccountSDK.AccountException) {
            errorMessage.value = e.message
        }
    }
}
