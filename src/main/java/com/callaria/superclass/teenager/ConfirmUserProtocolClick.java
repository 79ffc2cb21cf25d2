package com.callaria.superclass.teenager;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on the user protocol link of the agreement text: opens that page.
 */
public class ConfirmUserProtocolClick implements Function0<Unit> {
    private final Context context;

    public ConfirmUserProtocolClick(Context context) {
        this.context = context;
    }

    @Override
    public Unit invoke() {
        return TeenagerPolicyText.openConfirmUserProtocol(context);
    }
}
