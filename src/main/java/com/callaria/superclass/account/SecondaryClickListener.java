/*
 * Click listener that captures a LoginPrivacyGroup and a PrivacyGroupView and, on each click,
 * passes both plus the clicked view to PrivacyGroupView.handleRowClick.
 */
package com.callaria.superclass.account;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class SecondaryClickListener implements View.OnClickListener {
    public static Interceptable $ic;
    public final LoginPrivacyGroup group;
    public final PrivacyGroupView groupView;
    public transient FieldHolder $fh;

    public SecondaryClickListener(LoginPrivacyGroup loginPrivacyGroup, PrivacyGroupView privacyGroupView) {
        this.group = loginPrivacyGroup;
        this.groupView = privacyGroupView;
    }

    @Override
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        // Skipped when the interceptable returns non-null; otherwise the clicked view goes in as
        // the third argument, after the two captured objects.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            PrivacyGroupView.handleRowClick(this.group, this.groupView, view);
        }
    }
}
