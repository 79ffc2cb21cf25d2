package com.callaria.superclass.common.account;

/** The signed-in user's profile; listeners hear when it has been fetched. */
public final class UserProfileManager {
    private UserProfileManager() {
    }

    public interface OnProfileFetchListener {
        void onProfileFetched(UserProfile userProfile);
    }
}
