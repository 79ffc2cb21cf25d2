/*
 * Binds the old password login layout's eight child views and root to typed fields: three buttons,
 * two input boxes and three texts. inflate creates the tree from fragment_old_password_login and
 * passes it to bind. bind looks up each child by id and calls the private constructor, and getRoot
 * exposes the root. Several ids here, such as login_switch_entry, login_action_button and
 * login_first_tip, are also looked up by the passcode bindings, so the same id lands in
 * differently named fields depending on the layout. Every method defers to the static $ic hook
 * when it returns a result.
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

public final class FragmentOldPasswordLoginBinding implements ViewBinding {
    /**
     * Null means every method runs its own body. Otherwise each method asks the hook first with
     * its own code and returns the hook's result when that result is non-null.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public LoginEditTextView oldLoginAccountInputBox;
    /**
     * Holds the view with id login_switch_entry.
     */
    @NonNull
    public Button oldLoginSwitchPwdButton;
    /**
     * Holds the view with id login_action_button.
     */
    @NonNull
    public Button oldLoginSwitchSmsButton;
    @NonNull
    public LoginEditTextView passwordPwdInputBox;
    @NonNull
    public TextView passwordPwdTip;
    /**
     * Holds the view with id login_first_tip.
     */
    @NonNull
    public TextView passwordSmsTitle;
    /**
     * Holds the view with id login_bottom_text.
     */
    @NonNull
    public TextView privacyProto;
    @NonNull
    public ConstraintLayout rootView;
    /**
     * Holds the view with id sms_switch_button.
     */
    @NonNull
    public Button smsLoginSwitchPwdButton;

    /**
     * Parameters come in bind's lookup order: three buttons, two input boxes, three texts.
     * Same-typed neighbours can be swapped without a compile error, so the order here, in bind's
     * call and in the hook's argument array must stay in step.
     */
    private FragmentOldPasswordLoginBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull Button button2, @NonNull Button button3, @NonNull LoginEditTextView loginEditTextView, @NonNull LoginEditTextView loginEditTextView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        ConstraintLayout constraintLayout2 = constraintLayout;
        Button button4 = button;
        Button button5 = button2;
        Button button6 = button3;
        LoginEditTextView loginEditTextView3 = loginEditTextView;
        LoginEditTextView loginEditTextView4 = loginEditTextView2;
        TextView textView4 = textView;
        TextView textView5 = textView2;
        TextView textView6 = textView3;
        Interceptable interceptable = $ic;
        // If the hook reports bit 1 in the flag, it performs the body itself and the assignments
        // below are skipped.
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {constraintLayout2, button4, button5, button6, loginEditTextView3, loginEditTextView4, textView4, textView5, textView6};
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
        this.oldLoginSwitchPwdButton = button4;
        this.oldLoginSwitchSmsButton = button5;
        this.smsLoginSwitchPwdButton = button6;
        this.oldLoginAccountInputBox = loginEditTextView3;
        this.passwordPwdInputBox = loginEditTextView4;
        this.passwordSmsTitle = textView4;
        this.passwordPwdTip = textView5;
        this.privacyProto = textView6;
    }

    @NonNull
    public static FragmentOldPasswordLoginBinding bind(@NonNull View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, (Object) null, view)) != null) {
            return (FragmentOldPasswordLoginBinding) invokeL.objValue;
        }
        View view2 = view;
        int i = AccountResources.ViewIds.login_switch_entry;
        Button button = (Button) ViewBindings.findChildViewById(view2, i);
        if (button != null) {
            i = AccountResources.ViewIds.login_action_button;
            Button button2 = (Button) ViewBindings.findChildViewById(view2, i);
            if (button2 != null) {
                i = AccountResources.ViewIds.sms_switch_button;
                Button button3 = (Button) ViewBindings.findChildViewById(view2, i);
                if (button3 != null) {
                    i = AccountResources.ViewIds.account_input_box;
                    LoginEditTextView loginEditTextView = (LoginEditTextView) ViewBindings.findChildViewById(view2, i);
                    if (loginEditTextView != null) {
                        i = AccountResources.ViewIds.password_input_box;
                        LoginEditTextView loginEditTextView2 = (LoginEditTextView) ViewBindings.findChildViewById(view2, i);
                        if (loginEditTextView2 != null) {
                            i = AccountResources.ViewIds.login_first_tip;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view2, i);
                            if (textView != null) {
                                i = AccountResources.ViewIds.login_second_tip;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, i);
                                if (textView2 != null) {
                                    i = AccountResources.ViewIds.login_bottom_text;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, i);
                                    if (textView3 != null) {
                                        // Casting the given view to ConstraintLayout means the
                                        // layout's root must be that type.
                                        return new FragmentOldPasswordLoginBinding((ConstraintLayout) view2, button, button2, button3, loginEditTextView, loginEditTextView2, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentOldPasswordLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65538, (Object) null, layoutInflater)) != null) {
            return (FragmentOldPasswordLoginBinding) invokeL.objValue;
        }
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Hands back the root field unless the hook returns a different view.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? this.rootView : (ConstraintLayout) invokeV.objValue;
    }

    @NonNull
    public static FragmentOldPasswordLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        InterceptResult invokeLLZ;
        ViewGroup viewGroup2 = viewGroup;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65539, (Object) null, layoutInflater, viewGroup, z)) != null) {
            return (FragmentOldPasswordLoginBinding) invokeLLZ.objValue;
        }
        View inflate = layoutInflater.inflate(AccountResources.Layout.fragment_old_password_login, viewGroup, false);
        if (z) {
            viewGroup2.addView(inflate);
        }
        // bind runs after attaching, so a missing child throws with the view already in the
        // parent.
        return bind(inflate);
    }
}
