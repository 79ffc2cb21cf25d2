/*
 * Binds the account-password layout to typed view fields. inflate builds the tree from
 * AccountResources.Layout.activity_account_password, attaches it if asked, and passes the root to
 * bind. bind finds seven required children by id and calls the private constructor with the root
 * and those children, and getRoot returns the stored root. bind, both inflate overloads and
 * getRoot first offer the call to the static interceptor in $ic, and they run their own body only
 * when it is absent or returns null; the constructor uses a flag instead.
 */
package com.callaria.superclass.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.callaria.superclass.account.passcode.VerificationCodeInputView;

public final class ActivityAccountPasswordBinding implements ViewBinding
{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Each field is set once by the constructor from views that bind has already found, which is
     * why all of them can be marked non-null.
     */
    @NonNull
    public TextView firstTextView;
    @NonNull
    public ImageView firstImageView;
    @NonNull
    public TextView lastTextView;
    @NonNull
    public ConstraintLayout rootLayout;
    @NonNull
    public ImageView secondImageView;
    @NonNull
    public TextView secondTextView;
    @NonNull
    public TextView thirdTextView;
    @NonNull
    public VerificationCodeInputView verificationCodeInput;

    /**
     * With an interceptor present, the eight arguments are packed into the init context in
     * parameter order. If bit 1 of the returned flag is set, the interceptor runs the body on this
     * instance and the constructor returns before any field below is assigned.
     */
    private ActivityAccountPasswordBinding(@NonNull ConstraintLayout constraintLayout, @NonNull VerificationCodeInputView verificationCodeInputView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView4) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[8];
            context.initArgs = args;
            args[0] = constraintLayout;
            args[1] = verificationCodeInputView;
            args[2] = textView;
            args[3] = textView2;
            args[4] = textView3;
            args[5] = imageView;
            args[6] = imageView2;
            args[7] = textView4;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // The parameter order puts the three numbered text views before the two image views and
        // the last text view at the end, which matches the argument order that bind uses.
        this.rootLayout = constraintLayout;
        this.verificationCodeInput = verificationCodeInputView;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.firstImageView = imageView;
        this.secondImageView = imageView2;
        this.lastTextView = textView4;
    }

    @NonNull
    public static ActivityAccountPasswordBinding bind(@NonNull View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null) {
            // i always holds the id currently being looked up, so when a lookup returns null,
            // control falls out of the nested checks to the throw with that id. For example, if
            // second_text_view is absent, i was just set to it, the message names that resource,
            // and the four later views are never searched.
            int i = AccountResources.ViewIds.verification_code_input;
            VerificationCodeInputView verificationCodeInputView2 = (VerificationCodeInputView) ViewBindings.findChildViewById(view, i);
            if (verificationCodeInputView2 != null) {
                i = AccountResources.ViewIds.first_text_view;
                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView6 != null) {
                    i = AccountResources.ViewIds.second_text_view;
                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView7 != null) {
                        i = AccountResources.ViewIds.third_text_view;
                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView8 != null) {
                            i = AccountResources.ViewIds.first_image_view;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView3 != null) {
                                i = AccountResources.ViewIds.second_image_view;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView4 != null) {
                                    i = AccountResources.ViewIds.last_text_view;
                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView9 != null) {
                                        // The root itself must be a ConstraintLayout; any other
                                        // type fails this cast even when all seven children were
                                        // found.
                                        return new ActivityAccountPasswordBinding((ConstraintLayout) view, verificationCodeInputView2, textView6, textView7, textView8, imageView3, imageView4, textView9);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName converts the numeric id into its full resource name, so the message
            // points at the missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // A non-null interceptor result replaces the whole lookup, and its object becomes the
        // returned binding.
        return (ActivityAccountPasswordBinding) invokeL.objValue;
    }

    @NonNull
    public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeL = interceptable.invokeL(65538, null, layoutInflater)) == null) ? inflate(layoutInflater, null, false) : (ActivityAccountPasswordBinding) invokeL.objValue;
    }

    @NonNull
    public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65539, null, layoutInflater, viewGroup, z);
            if (invokeLLZ != null) {
                return (ActivityAccountPasswordBinding) invokeLLZ.objValue;
            }
        }
        View inflate = layoutInflater.inflate(AccountResources.Layout.activity_account_password, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a missing child throws after the view has already been
        // added to the parent.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? this.rootLayout : (ConstraintLayout) invokeV.objValue;
    }
}
