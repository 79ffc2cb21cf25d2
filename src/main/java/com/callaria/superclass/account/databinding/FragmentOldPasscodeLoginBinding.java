/*
 * Binds the old passcode login layout's nine child views and its root to typed fields. The inflate
 * overloads build the view tree from fragment_old_passcode_login and pass it to bind. bind finds
 * each child by id in a fixed order and builds the binding through the private constructor, and
 * getRoot hands back the root for display. Each method checks the static $ic hook first, and any
 * non-null result from it replaces the method's own work.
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

public final class FragmentOldPasscodeLoginBinding implements ViewBinding {
    /**
     * While this is null, every method below runs its own body. When it is set, each method asks
     * it first, passing a per-method code.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public LoginEditTextView firstPasscodeInputBox;
    @NonNull
    public TextView fragmentOldPasscodeTip;
    @NonNull
    public TextView fragmentOldPasscodeTitle;
    /**
     * Holds the view with id login_first_tip.
     */
    @NonNull
    public TextView fragmentUpdatePasscodeFirstInputTip;
    /**
     * Holds the view with id login_switch_entry, which is the first button bind looks up.
     */
    @NonNull
    public Button oldPasscodeContactButton;
    /**
     * Holds the view with id login_confirm_button.
     */
    @NonNull
    public Button oldPasscodeLoginButton;
    @NonNull
    public LoginEditTextView oldPasscodePwdInputBox;
    /**
     * Holds the view with id login_action_button.
     */
    @NonNull
    public Button oldPasscodeResetPwdButton;
    /**
     * Typed as TextView, not Button, and holds the view with id login_bottom_text, so only
     * TextView methods are available on it.
     */
    @NonNull
    public TextView oldSwitchSmsButton;
    @NonNull
    public ConstraintLayout rootView;

    /**
     * Argument order follows bind's lookup order: title, three buttons, two input boxes, then
     * three texts. It does not follow the field order. The three Button parameters are
     * interchangeable by type, as are the two input boxes and the trailing TextViews, so swapping
     * two of them still compiles but stores the wrong views.
     */
    private FragmentOldPasscodeLoginBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull Button button, @NonNull Button button2, @NonNull Button button3, @NonNull LoginEditTextView loginEditTextView, @NonNull LoginEditTextView loginEditTextView2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        ConstraintLayout constraintLayout2 = constraintLayout;
        TextView textView5 = textView;
        Button button4 = button;
        Button button5 = button2;
        Button button6 = button3;
        LoginEditTextView loginEditTextView3 = loginEditTextView;
        LoginEditTextView loginEditTextView4 = loginEditTextView2;
        TextView textView6 = textView2;
        TextView textView7 = textView3;
        TextView textView8 = textView4;
        Interceptable interceptable = $ic;
        // If the hook sets bit 1 of the flag after invokeUnInit, it runs the body through
        // invokeInitBody and this code returns with no field assigned.
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {constraintLayout2, textView5, button4, button5, button6, loginEditTextView3, loginEditTextView4, textView6, textView7, textView8};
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
        this.fragmentOldPasscodeTitle = textView5;
        this.oldPasscodeContactButton = button4;
        this.oldPasscodeResetPwdButton = button5;
        this.oldPasscodeLoginButton = button6;
        this.firstPasscodeInputBox = loginEditTextView3;
        this.oldPasscodePwdInputBox = loginEditTextView4;
        this.fragmentUpdatePasscodeFirstInputTip = textView6;
        this.fragmentOldPasscodeTip = textView7;
        this.oldSwitchSmsButton = textView8;
    }

    @NonNull
    public static FragmentOldPasscodeLoginBinding bind(@NonNull View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, (Object) null, view)) != null) {
            return (FragmentOldPasscodeLoginBinding) invokeL.objValue;
        }
        View view2 = view;
        int i = AccountResources.ViewIds.old_passcode_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view2, i);
        if (textView != null) {
            i = AccountResources.ViewIds.login_switch_entry;
            Button button = (Button) ViewBindings.findChildViewById(view2, i);
            if (button != null) {
                i = AccountResources.ViewIds.login_action_button;
                Button button2 = (Button) ViewBindings.findChildViewById(view2, i);
                if (button2 != null) {
                    i = AccountResources.ViewIds.login_confirm_button;
                    Button button3 = (Button) ViewBindings.findChildViewById(view2, i);
                    if (button3 != null) {
                        i = AccountResources.ViewIds.first_input_box;
                        LoginEditTextView loginEditTextView = (LoginEditTextView) ViewBindings.findChildViewById(view2, i);
                        if (loginEditTextView != null) {
                            i = AccountResources.ViewIds.passcode_input_box;
                            LoginEditTextView loginEditTextView2 = (LoginEditTextView) ViewBindings.findChildViewById(view2, i);
                            if (loginEditTextView2 != null) {
                                i = AccountResources.ViewIds.login_first_tip;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, i);
                                if (textView2 != null) {
                                    i = AccountResources.ViewIds.login_second_tip;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, i);
                                    if (textView3 != null) {
                                        i = AccountResources.ViewIds.login_bottom_text;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view2, i);
                                        if (textView4 != null) {
                                            // The cast requires the bound view itself to be a
                                            // ConstraintLayout, otherwise ClassCastException is
                                            // thrown after all lookups succeed.
                                            return new FragmentOldPasscodeLoginBinding((ConstraintLayout) view2, textView, button, button2, button3, loginEditTextView, loginEditTextView2, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName is called on the root's resources with the id of the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentOldPasscodeLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65538, (Object) null, layoutInflater)) != null) {
            return (FragmentOldPasscodeLoginBinding) invokeL.objValue;
        }
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Returns the root stored by the constructor unless the hook supplies another value.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? this.rootView : (ConstraintLayout) invokeV.objValue;
    }

    @NonNull
    public static FragmentOldPasscodeLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        InterceptResult invokeLLZ;
        ViewGroup viewGroup2 = viewGroup;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65539, (Object) null, layoutInflater, viewGroup, z)) != null) {
            return (FragmentOldPasscodeLoginBinding) invokeLLZ.objValue;
        }
        View inflate = layoutInflater.inflate(AccountResources.Layout.fragment_old_passcode_login, viewGroup, false);
        if (z) {
            viewGroup2.addView(inflate);
        }
        // Binding happens after attaching, so a missing child throws with the view already placed
        // in the parent.
        return bind(inflate);
    }
}
