/*
 * Binds the views of the password-login layout to typed fields. inflate builds the layout from the
 * account resources, bind looks up its twelve required child views by ID and hands them with the
 * root to the private constructor, and getRoot returns that root ConstraintLayout. Every method,
 * the constructor included, first offers its call to the static Titan interceptable, and a result
 * it returns replaces the method's own work. On the unpatched path, a missing child view fails the
 * whole bind with an exception naming the first absent ID, so no binding is built with a view left
 * empty.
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

/**
 * The constructor is private, so callers get a binding only through inflate or bind.
 */
public final class FragmentPasswordLoginBinding implements ViewBinding {
    /**
     * Shared by all instances and static methods; while it is null, each method skips interception
     * and runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @NonNull
    public Button cancelButton;
    @NonNull
    public LinearLayout agreementLayout;
    @NonNull
    public Button confirmButton;
    @NonNull
    public TextView agreementText;
    @NonNull
    public TextView forgetPasswordText;
    @NonNull
    public ImageView eyeIcon;
    @NonNull
    public TextView otherLoginText;
    @NonNull
    public LinearLayout passwordLayout;
    @NonNull
    public LoginEditTextView passwordInput;
    @NonNull
    public LoginEditTextView phoneInput;
    @NonNull
    public ConstraintLayout rootView;
    @NonNull
    public Button switchButton;
    @NonNull
    public TextView titleText;

    /**
     * Parameters follow bind's lookup order, not field order, and several share a type, so bind
     * must pass the views in exactly these positions or the wrong view would silently land in a
     * field.
     */
    private FragmentPasswordLoginBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button confirmButton, @NonNull final Button cancelButton, @NonNull final Button switchButton, @NonNull final LinearLayout agreementLayout, @NonNull final ImageView eyeIcon, @NonNull final LinearLayout passwordLayout, @NonNull final TextView titleText, @NonNull final LoginEditTextView phoneInput, @NonNull final LoginEditTextView passwordInput, @NonNull final TextView forgetPasswordText, @NonNull final TextView otherLoginText, @NonNull final TextView agreementText) {
        final Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Lets an installed Titan patch run its own constructor body instead.
            final InitContext newInitContext = TitanRuntime.newInitContext();
            // The array mirrors the parameter list index for index; for example, index 8 holds
            // phoneInput and index 9 holds passwordInput.
            final Object[] initArgs = new Object[13];
            newInitContext.initArgs = initArgs;
            initArgs[0] = rootView;
            initArgs[1] = confirmButton;
            initArgs[2] = cancelButton;
            initArgs[3] = switchButton;
            initArgs[4] = agreementLayout;
            initArgs[5] = eyeIcon;
            initArgs[6] = passwordLayout;
            initArgs[7] = titleText;
            initArgs[8] = phoneInput;
            initArgs[9] = passwordInput;
            initArgs[10] = forgetPasswordText;
            initArgs[11] = otherLoginText;
            initArgs[12] = agreementText;
            interceptable.invokeUnInit(65536, newInitContext);
            final int flag = newInitContext.flag;
            // The interceptable sets flag in invokeUnInit; when bit 1 is set, the patched body
            // receives this object through thisArg and the constructor returns before any field
            // below is assigned.
            if ((flag & 1) != 0) {
                final int maskedFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        // These assignments run only when no patch takes over construction; each view field is set
        // exactly once here.
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.agreementLayout = agreementLayout;
        this.confirmButton = confirmButton;
        this.agreementText = agreementText;
        this.forgetPasswordText = forgetPasswordText;
        this.eyeIcon = eyeIcon;
        this.otherLoginText = otherLoginText;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.switchButton = switchButton;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentPasswordLoginBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        final Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result means the interceptable produced the binding itself, while null
            // falls through to the normal path.
            final InterceptResult invokeL = interceptable.invokeL(65538, null, layoutInflater);
            if (invokeL != null) {
                return (FragmentPasswordLoginBinding) invokeL.objValue;
            }
        }
        // Passing no parent means the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPasswordLoginBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final Interceptable interceptable = $ic;
        if (interceptable != null) {
            final InterceptResult invokeLLZ = interceptable.invokeLLZ(65539, null, layoutInflater, viewGroup, attachToParent);
            if (invokeLLZ != null) {
                return (FragmentPasswordLoginBinding) invokeLLZ.objValue;
            }
        }
        // attachToRoot is kept false so inflate returns the layout's own root rather than the
        // parent, which is what bind needs; a given parent still supplies layout params.
        final View inflate = layoutInflater.inflate(AccountResources.Layout.fragmentPasswordLogin, viewGroup, false);
        // Attaching is done here instead, so attachToParent true with a null viewGroup throws
        // NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentPasswordLoginBinding bind(@NonNull View viewById) {
        final Interceptable interceptable = $ic;
        if (interceptable != null) {
            final InterceptResult invokeL = interceptable.invokeL(65537, null, viewById);
            if (invokeL != null) {
                return (FragmentPasswordLoginBinding) invokeL.objValue;
            }
        }
        // Holds the ID of the view being looked up, so a missing one can be reported.
        int id = AccountResources.ViewIds.confirmButton;
        // Each lookup runs only after every earlier one succeeded, so id always ends up naming the
        // first missing view; if switchButton is absent, the chain stops there and agreementLayout
        // is never searched.
        final Button button = (Button)ViewBindings.findChildViewById(viewById, id);
        if (button != null) {
            id = AccountResources.ViewIds.cancelButton;
            final Button button2 = (Button)ViewBindings.findChildViewById(viewById, id);
            if (button2 != null) {
                id = AccountResources.ViewIds.switchButton;
                final Button button3 = (Button)ViewBindings.findChildViewById(viewById, id);
                if (button3 != null) {
                    id = AccountResources.ViewIds.agreementLayout;
                    final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(viewById, id);
                    if (linearLayout != null) {
                        id = AccountResources.ViewIds.eyeIcon;
                        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(viewById, id);
                        if (imageView != null) {
                            id = AccountResources.ViewIds.passwordLayout;
                            final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(viewById, id);
                            if (linearLayout2 != null) {
                                id = AccountResources.ViewIds.titleText;
                                final TextView textView = (TextView)ViewBindings.findChildViewById(viewById, id);
                                if (textView != null) {
                                    id = AccountResources.ViewIds.phoneInput;
                                    final LoginEditTextView loginEditTextView = (LoginEditTextView)ViewBindings.findChildViewById(viewById, id);
                                    if (loginEditTextView != null) {
                                        id = AccountResources.ViewIds.passwordInput;
                                        final LoginEditTextView loginEditTextView2 = (LoginEditTextView)ViewBindings.findChildViewById(viewById, id);
                                        if (loginEditTextView2 != null) {
                                            id = AccountResources.ViewIds.forgetPasswordText;
                                            final TextView textView2 = (TextView)ViewBindings.findChildViewById(viewById, id);
                                            if (textView2 != null) {
                                                id = AccountResources.ViewIds.otherLoginText;
                                                final TextView textView3 = (TextView)ViewBindings.findChildViewById(viewById, id);
                                                if (textView3 != null) {
                                                    id = AccountResources.ViewIds.agreementText;
                                                    final TextView textView4 = (TextView)ViewBindings.findChildViewById(viewById, id);
                                                    if (textView4 != null) {
                                                        // The cast requires the bound view itself to be a
                                                        // ConstraintLayout, and any other root type throws
                                                        // ClassCastException.
                                                        return new FragmentPasswordLoginBinding((ConstraintLayout)viewById, button, button2, button3, linearLayout, imageView, linearLayout2, textView, loginEditTextView, loginEditTextView2, textView2, textView3, textView4);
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
        }
        // This point is reached only after a lookup returned null; getResourceName turns the ID
        // left in id into its full resource name for the message.
        final String resourceName = viewById.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        final Interceptable interceptable = $ic;
        if (interceptable != null) {
            final InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (ConstraintLayout) invokeV.objValue;
            }
        }
        // This is the view that was passed to bind, which after inflate is the inflated layout's
        // root.
        return this.rootView;
    }
}
