package com.callaria.superclass.teenager;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on the privacy policy link of the agreement text: opens that page.
 */
public class ConfirmPrivacyPolicyClick implements Function0<Unit> {
    private final Context context;

    public ConfirmPrivacyPolicyClick(Context context) {
        this.context = context;
    }

    @Override
    public Unit invoke() {
        return TeenagerPolicyText.openConfirmPrivacyPolicy(context);
    }
}
