package com.callaria.superclass.common.account;

/** The signed-in user's profile. */
public class UserProfile {
}
