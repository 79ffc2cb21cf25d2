/*
 * Binds the set-password layout to typed view fields so callers can reach its title, head bar,
 * button, input box and tip without repeated lookups. The inflate overloads build the view tree
 * from activity_set_password and pass it to bind. bind finds each child by id and hands them to
 * the private constructor, which stores them, and getRoot returns the stored root. Every method
 * first asks the static $ic hook, and when that hook yields a result the method returns it instead
 * of running its own body.
 */
package com.callaria.superclass.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.account.AccountResources;
import com.callaria.superclass.account.LoginEditTextView;
import com.callaria.superclass.ui.header.HeadBar;

public final class ActivitySetPasswordBinding implements ViewBinding {
    /**
     * Shared hook checked at the start of every method here, each with its own fixed code. While
     * it is null, all methods run their own bodies.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public Button fjSetPasswordButton;
    @NonNull
    public LoginEditTextView fjSetPasswordInputBox;
    @NonNull
    public TextView fjSetPasswordTip;
    @NonNull
    public TextView fjSetPasswordTitle;
    @NonNull
    public HeadBar hxHead;
    @NonNull
    public ConstraintLayout rootView;

    /**
     * Parameters follow the order in which bind looks the views up, not the field order. An added
     * view must go in the same position in this signature, in the call in bind and in the hook's
     * argument array.
     */
    private ActivitySetPasswordBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull HeadBar headBar, @NonNull Button button, @NonNull LoginEditTextView loginEditTextView, @NonNull TextView textView2) {
        ConstraintLayout constraintLayout2 = constraintLayout;
        TextView textView3 = textView;
        HeadBar headBar2 = headBar;
        Button button2 = button;
        LoginEditTextView loginEditTextView2 = loginEditTextView;
        TextView textView4 = textView2;
        Interceptable interceptable = $ic;
        // The hook sees the arguments first. If it sets bit 1 of the flag, it runs the constructor
        // body through invokeInitBody and this code returns before assigning any field.
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {constraintLayout2, textView3, headBar2, button2, loginEditTextView2, textView4};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.rootView = constraintLayout2;
        this.fjSetPasswordTitle = textView3;
        this.hxHead = headBar2;
        this.fjSetPasswordButton = button2;
        this.fjSetPasswordInputBox = loginEditTextView2;
        this.fjSetPasswordTip = textView4;
    }

    @NonNull
    public static ActivitySetPasswordBinding bind(@NonNull View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, (Object) null, view)) != null) {
            return (ActivitySetPasswordBinding) invokeL.objValue;
        }
        View view2 = view;
        int i = AccountResources.ViewIds.set_password_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view2, i);
        if (textView != null) {
            i = AccountResources.ViewIds.set_password_head_bar;
            HeadBar headBar = (HeadBar) ViewBindings.findChildViewById(view2, i);
            if (headBar != null) {
                i = AccountResources.ViewIds.set_password_button;
                Button button = (Button) ViewBindings.findChildViewById(view2, i);
                if (button != null) {
                    i = AccountResources.ViewIds.set_password_input_box;
                    LoginEditTextView loginEditTextView = (LoginEditTextView) ViewBindings.findChildViewById(view2, i);
                    if (loginEditTextView != null) {
                        i = AccountResources.ViewIds.set_password_tip;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, i);
                        if (textView2 != null) {
                            // The bound view itself is cast to ConstraintLayout, so a root of any
                            // other type fails with ClassCastException even when all five children
                            // exist.
                            return new ActivitySetPasswordBinding((ConstraintLayout) view2, textView, headBar, button, loginEditTextView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i still set to that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65538, (Object) null, layoutInflater)) != null) {
            return (ActivitySetPasswordBinding) invokeL.objValue;
        }
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? this.rootView : (ConstraintLayout) invokeV.objValue;
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        InterceptResult invokeLLZ;
        ViewGroup viewGroup2 = viewGroup;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65539, (Object) null, layoutInflater, viewGroup, z)) != null) {
            return (ActivitySetPasswordBinding) invokeLLZ.objValue;
        }
        View inflate = layoutInflater.inflate(AccountResources.Layout.activity_set_password, viewGroup, false);
        if (z) {
            viewGroup2.addView(inflate);
        }
        // Binding runs after any attach, so a missing child throws after the view has already been
        // added to the parent.
        return bind(inflate);
    }
}
