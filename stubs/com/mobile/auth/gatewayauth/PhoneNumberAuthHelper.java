/*
 * Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper; a vendor
 * download, not served). The carrier knows the SIM's own number: here that is the line number that the
 * device's TelephonyManager reports. It shows that number masked and issues a one-time token for it, which
 * the sign-in stand-in resolves back to the number.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class PhoneNumberAuthHelper {
    private static final Map<String, String> TOKENS = new HashMap<>();
    private final Context context;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PhoneNumberAuthHelper getInstance(Context context) {
        return new PhoneNumberAuthHelper(context);
    }

    private String simNumber() {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = telephony == null ? null : telephony.getLine1Number();
            if (number == null) {
                return "";
            }
            number = number.replace(" ", "");
            return number.startsWith("+86") ? number.substring(3) : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The SIM's number as 138****5678, or "" when one-key login is not available. */
    public String getLoginMaskPhone() {
        String number = simNumber();
        if (number.length() != 11) {
            return "";
        }
        return number.substring(0, 3) + "****" + number.substring(7);
    }

    public String getProtocolName() {
        return TextUtils.isEmpty(getLoginMaskPhone()) ? "" : "中国移动认证服务条款";
    }

    public String getProtocolUrl() {
        return TextUtils.isEmpty(getLoginMaskPhone()) ? "" : "https://wap.cmpassport.com/resources/html/contract.html";
    }

    /** A one-time token for the SIM's number, or null when there is none. */
    public String getLoginToken() {
        String number = simNumber();
        if (number.length() != 11) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        synchronized (TOKENS) {
            TOKENS.put(token, number);
        }
        return token;
    }

    /** Carrier server side: the number a token was issued for, once. */
    public static String phoneOfToken(String token) {
        synchronized (TOKENS) {
            return token == null ? null : TOKENS.remove(token);
        }
    }
}
