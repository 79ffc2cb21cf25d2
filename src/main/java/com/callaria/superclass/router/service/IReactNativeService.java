/*
 * One call shows the React Native component named by component, with args, as a dialog over the
 * activity; cancelable, onShow and the one-method OnDismissListener go to the implementing module.
 */
package com.callaria.superclass.router.service;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The React Native module's dialogs, at ARouter path /rn/react_native_service. */
public interface IReactNativeService extends IProvider {
    void showReactNativeDialog(FragmentActivity activity, String component, Bundle args, boolean cancelable,
                               Runnable onShow, OnDismissListener onDismiss);

    interface OnDismissListener {
        void onDismiss();
    }
}
