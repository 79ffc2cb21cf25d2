/*
 * Binds the passcode login layout's eleven child views and root to typed fields covering the input
 * box, login action, a row with an icon and text, the privacy block and several tips. inflate
 * builds the tree from fragment_passcode_login and passes it to bind. bind finds each child by id
 * in a fixed order and builds the binding through the private constructor, and getRoot returns the
 * root. Each method first offers its call to the static $ic hook and returns the hook's result
 * when that result is non-null. Otherwise the method's own body runs.
 */
package com.callaria.superclass.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentPasscodeLoginBinding implements ViewBinding {
    /**
     * While null, all methods run their own code. When set, each method asks it first with a
     * per-method code.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public ImageView fragmentWechatIconImg;
    @NonNull
    public TextView fragmentWechatOkBtn;
    @NonNull
    public Button loginActionButton;
    @NonNull
    public LinearLayout loginOtherWechatLy;
    @NonNull
    public LoginEditTextView passcodeInputBox;
    @NonNull
    public LinearLayout privacyProto;
    @NonNull
    public TextView privacyProtoDialog;
    @NonNull
    public TextView privacyProtoTip;
    @NonNull
    public ConstraintLayout rootView;
    @NonNull
    public TextView switchOldPwdTip;
    @NonNull
    public TextView whichPhoneTip;
    @NonNull
    public TextView wxLoginTip;

    /**
     * Twelve parameters in bind's lookup order, which differs from the field order. Several are
     * TextViews in a row, so a misordered call still compiles and binds wrong views. Keep this
     * signature, bind's call and the hook's argument array aligned.
     */
    private FragmentPasscodeLoginBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull Button button, @NonNull TextView textView2, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3, @NonNull LoginEditTextView loginEditTextView, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        ConstraintLayout constraintLayout2 = constraintLayout;
        TextView textView7 = textView;
        TextView textView8 = textView2;
        LinearLayout linearLayout3 = linearLayout;
        ImageView imageView2 = imageView;
        LinearLayout linearLayout4 = linearLayout2;
        TextView textView9 = textView3;
        LoginEditTextView loginEditTextView2 = loginEditTextView;
        TextView textView10 = textView4;
        TextView textView11 = textView5;
        TextView textView12 = textView6;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {constraintLayout2, textView7, button, textView8, linearLayout3, imageView2, linearLayout4, textView9, loginEditTextView2, textView10, textView11, textView12};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            // When the hook sets bit 1 of the flag, it runs the body through invokeInitBody and
            // the fields below are never set by this code.
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        ConstraintLayout constraintLayout3 = constraintLayout2;
        TextView textView13 = textView7;
        TextView textView14 = textView8;
        LoginEditTextView loginEditTextView3 = loginEditTextView2;
        TextView textView15 = textView10;
        TextView textView16 = textView11;
        this.rootView = constraintLayout3;
        this.whichPhoneTip = textView13;
        this.loginActionButton = button;
        this.fragmentWechatOkBtn = textView14;
        this.loginOtherWechatLy = linearLayout3;
        this.fragmentWechatIconImg = imageView2;
        this.privacyProto = linearLayout4;
        this.wxLoginTip = textView9;
        this.passcodeInputBox = loginEditTextView3;
        this.switchOldPwdTip = textView15;
        this.privacyProtoTip = textView16;
        this.privacyProtoDialog = textView12;
    }

    @NonNull
    public static FragmentPasscodeLoginBinding bind(@NonNull View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, (Object) null, view)) != null) {
            return (FragmentPasscodeLoginBinding) invokeL.objValue;
        }
        View view2 = view;
        int i = AccountResources.ViewIds.login_switch_entry;
        TextView textView = (TextView) ViewBindings.findChildViewById(view2, i);
        if (textView != null) {
            i = AccountResources.ViewIds.login_action_button;
            Button button = (Button) ViewBindings.findChildViewById(view2, i);
            if (button != null) {
                i = AccountResources.ViewIds.login_confirm_button;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, i);
                if (textView2 != null) {
                    i = AccountResources.ViewIds.wechat_login_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view2, i);
                    if (linearLayout != null) {
                        i = AccountResources.ViewIds.wechat_icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, i);
                        if (imageView != null) {
                            i = AccountResources.ViewIds.privacy_layout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view2, i);
                            if (linearLayout2 != null) {
                                i = AccountResources.ViewIds.wechat_login_tip;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, i);
                                if (textView3 != null) {
                                    i = AccountResources.ViewIds.passcode_input_box;
                                    LoginEditTextView loginEditTextView = (LoginEditTextView) ViewBindings.findChildViewById(view2, i);
                                    if (loginEditTextView != null) {
                                        i = AccountResources.ViewIds.login_first_tip;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view2, i);
                                        if (textView4 != null) {
                                            i = AccountResources.ViewIds.login_second_tip;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view2, i);
                                            if (textView5 != null) {
                                                i = AccountResources.ViewIds.login_bottom_text;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view2, i);
                                                if (textView6 != null) {
                                                    // The bound view itself must be a ConstraintLayout,
                                                    // or this cast throws ClassCastException after every
                                                    // lookup has succeeded.
                                                    return new FragmentPasscodeLoginBinding((ConstraintLayout) view2, textView, button, textView2, linearLayout, imageView, linearLayout2, textView3, loginEditTextView, textView4, textView5, textView6);
                                                }
                                            }
                                        }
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
    public static FragmentPasscodeLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65538, (Object) null, layoutInflater)) != null) {
            return (FragmentPasscodeLoginBinding) invokeL.objValue;
        }
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Returns rootView unless the hook returns another value.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? this.rootView : (ConstraintLayout) invokeV.objValue;
    }

    @NonNull
    public static FragmentPasscodeLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        InterceptResult invokeLLZ;
        ViewGroup viewGroup2 = viewGroup;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65539, (Object) null, layoutInflater, viewGroup, z)) != null) {
            return (FragmentPasscodeLoginBinding) invokeLLZ.objValue;
        }
        View inflate = layoutInflater.inflate(AccountResources.Layout.fragment_passcode_login, viewGroup, false);
        if (z) {
            viewGroup2.addView(inflate);
        }
        // bind runs after attaching, so a missing child throws with the view already added to the
        // parent.
        return bind(inflate);
    }
}
