/*
 * Calls the account SDK's bindWechat with the country code, phone, code and WeChat code, and
 * publishes either the profile built from its answer or the failure message through LiveData.
 */
package com.callaria.superclass.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.callaria.superclass.common.account.UserProfile;

import accountsdk.AccountSDK;

/** Binds a phone, proved by a sent code, to the WeChat user who signed in. */
public class BindPhoneViewModel extends ViewModel {
    private final MutableLiveData<UserProfile> userProfile = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public LiveData<UserProfile> userProfileLiveData() {
        return userProfile;
    }

    /**
     * Returns the same LiveData as userProfileLiveData; both names serve the one field.
     */
    public LiveData<UserProfile> getUserProfileLiveData() {
        return userProfile;
    }

    public void bindPhone(String phone, String passcode, String wechatCode, String countryCode) {
        try {
            // The SDK call runs on the calling thread and setValue needs the main thread, so
            // bindPhone must be called there; only AccountException is caught, and any other
            // exception propagates.
            userProfile.setValue(AccountLoginHelper.INSTANCE.profileOf(
                    AccountSDK.instance.bindWechat(countryCode, phone, passcode, wechatCode)));
        } catch (AccountSDK.AccountException e) {
            errorMessage.setValue(e.getMessage());
        }
    }
}
