/*
 * Plain public fields for the signed-in user's userId, session_id, mobile number and regionCode.
 */
package com.callaria.superclass.common.account;

/** The signed-in user's profile. */
public class UserProfile {
    public String userId;
    public String session_id;
    public String mobile;
    public String regionCode;
}
