package com.callaria.superclass.account;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.callaria.superclass.base.statistical.Tracker;
import com.callaria.superclass.ui.dialog.CommonDialog;
import com.callaria.superclass.common.util.PhoneNumberFormatter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Small helpers of the account screens: repeated taps, the stored user phone, reports and the voice-code dialog. */
public final class AccountAnalytics {
    private static final String PREFS = "account";
    private static final String KEY_USER_PHONE = "user_phone";
    private static final long FAST_CLICK_MILLIS = 500;
    private static long lastClickTime;
    /** When set, the login buttons do nothing. */
    public static boolean isBlocked;

    private AccountAnalytics() {
    }

    public static boolean isBlocked() {
        return isBlocked;
    }

    public static boolean isLoginBlocked() {
        return isBlocked;
    }

    /** True for a tap that comes too soon after the last one. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - lastClickTime;
        boolean fast = lastClickTime != 0 && elapsed >= 0 && elapsed < FAST_CLICK_MILLIS;
        lastClickTime = now;
        return fast;
    }

    /** The signed-in user's phone, or "". */
    public static String getUserPhone(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER_PHONE, "");
    }

    static void saveUserPhone(Context context, String phone) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_USER_PHONE, phone).apply();
    }

    public static void reportLoginResult(Activity activity, Map<String, String> result) {
        Tracker.d("登录结果").withString("actionType", String.valueOf(result.get("actionType")))
                .withString("regionCode", String.valueOf(result.get("regionCode"))).track("login_result");
    }

    /** Offers a voice code; Cancel is the "call me" answer. Only mainland numbers can get one. */
    public static CommonDialog showVoicePasscodeDialog(Activity activity, String countryCode,
                                                       Function1<CommonDialog.CommonDialogClickType, Unit> onClick) {
        CommonDialog dialog = new CommonDialog(activity, R.style.PasscodeTipsDialog);
        dialog.setTitle(activity.getString(R.string.accountPasscodeTips));
        dialog.setMessageRes(R.string.passcodeTipsContent);
        dialog.setOkTextRes(R.string.passcodeTipsOk);
        if (PhoneNumberFormatter.INSTANCE.isMainland(countryCode)) {
            dialog.setCancelTextRes(R.string.passcodeTipsCancel);
        } else {
            dialog.setCancelVisible(false);
        }
        dialog.setClickListener(type -> {
            dialog.dismiss();
            return onClick.invoke(type);
        });
        dialog.show();
        return dialog;
    }
}
