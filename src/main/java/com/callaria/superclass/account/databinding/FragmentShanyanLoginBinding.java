/*
 * Binds the views of the one-tap login layout, including two constraint Groups and a Guideline, to
 * typed fields. inflate builds the layout from the account resources, bind looks up its fifteen
 * required child views by ID and passes them with the root to the private constructor, and getRoot
 * returns that root ConstraintLayout. Every method, the constructor included, first offers its
 * call to the static Titan interceptable, and a result it returns replaces the method's own work.
 * On the unpatched path, bind throws at the first view it cannot find, naming that view's ID,
 * rather than building a binding with an empty field.
 */
package com.callaria.superclass.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.account.AccountResources;

/**
 * The constructor is private, so callers obtain a binding only through inflate or bind.
 */
public final class FragmentShanyanLoginBinding implements ViewBinding {
    /**
     * Shared by all instances and static methods; while it is null, every method runs its own body
     * without interception.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @NonNull
    public TextView agreementText;
    @NonNull
    public LinearLayout agreementLayout;
    @NonNull
    public Group contentGroup;
    @NonNull
    public ImageView checkImage;
    @NonNull
    public LinearLayout checkLayout;
    @NonNull
    public ImageView closeImage;
    @NonNull
    public Guideline guideline;
    @NonNull
    public Group footerGroup;
    @NonNull
    public ImageView logoImage;
    @NonNull
    public LinearLayout loginLayout;
    @NonNull
    public TextView brandText;
    @NonNull
    public TextView sloganText;
    @NonNull
    public TextView otherText;
    @NonNull
    public TextView switchText;
    @NonNull
    public ConstraintLayout rootView;
    @NonNull
    public TextView numberText;

    /**
     * Parameters follow bind's lookup order rather than field order; ten of them are TextViews,
     * ImageViews or LinearLayouts that could be swapped without a compile error, so bind must keep
     * each view in its exact position.
     */
    private FragmentShanyanLoginBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView numberText, @NonNull final TextView brandText, @NonNull final TextView sloganText, @NonNull final TextView otherText, @NonNull final ImageView logoImage, @NonNull final ImageView closeImage, @NonNull final ImageView checkImage, @NonNull final LinearLayout checkLayout, @NonNull final LinearLayout agreementLayout, @NonNull final Guideline guideline, @NonNull final LinearLayout loginLayout, @NonNull final Group contentGroup, @NonNull final Group footerGroup, @NonNull final TextView agreementText, @NonNull final TextView switchText) {
        final Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Lets an installed Titan patch run its own constructor body instead.
            final InitContext newInitContext = TitanRuntime.newInitContext();
            // The array mirrors the parameter list index for index; for example, index 10 holds
            // guideline and index 12 and 13 hold the two Groups.
            final Object[] initArgs = new Object[16];
            newInitContext.initArgs = initArgs;
            initArgs[0] = rootView;
            initArgs[1] = numberText;
            initArgs[2] = brandText;
            initArgs[3] = sloganText;
            initArgs[4] = otherText;
            initArgs[5] = logoImage;
            initArgs[6] = closeImage;
            initArgs[7] = checkImage;
            initArgs[8] = checkLayout;
            initArgs[9] = agreementLayout;
            initArgs[10] = guideline;
            initArgs[11] = loginLayout;
            initArgs[12] = contentGroup;
            initArgs[13] = footerGroup;
            initArgs[14] = agreementText;
            initArgs[15] = switchText;
            interceptable.invokeUnInit(65536, newInitContext);
            final int flag = newInitContext.flag;
            // The interceptable sets flag during invokeUnInit; when bit 1 is set, the patched body
            // gets this object through thisArg and the constructor returns with none of the fields
            // below assigned.
            if ((flag & 1) != 0) {
                final int maskedFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        // These assignments run only when no patch takes over construction, and each view field is
        // set exactly once.
        this.rootView = rootView;
        this.agreementText = agreementText;
        this.agreementLayout = agreementLayout;
        this.contentGroup = contentGroup;
        this.checkImage = checkImage;
        this.checkLayout = checkLayout;
        this.closeImage = closeImage;
        this.guideline = guideline;
        this.footerGroup = footerGroup;
        this.logoImage = logoImage;
        this.loginLayout = loginLayout;
        this.brandText = brandText;
        this.numberText = numberText;
        this.otherText = otherText;
        this.sloganText = sloganText;
        this.switchText = switchText;
    }

    @NonNull
    public static FragmentShanyanLoginBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        final Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result is the binding the interceptable produced; null falls through to
            // normal inflation.
            final InterceptResult invokeL = interceptable.invokeL(65538, null, layoutInflater);
            if (invokeL != null) {
                return (FragmentShanyanLoginBinding) invokeL.objValue;
            }
        }
        // With no parent, the root gets no parent layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentShanyanLoginBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final Interceptable interceptable = $ic;
        if (interceptable != null) {
            final InterceptResult invokeLLZ = interceptable.invokeLLZ(65539, null, layoutInflater, viewGroup, attachToParent);
            if (invokeLLZ != null) {
                return (FragmentShanyanLoginBinding) invokeLLZ.objValue;
            }
        }
        // attachToRoot stays false so inflate returns the layout's own root instead of the parent,
        // which is the view bind expects; a non-null parent still provides layout params.
        final View inflate = layoutInflater.inflate(AccountResources.Layout.fragmentShanyanLogin, viewGroup, false);
        // Attaching happens by hand, so attachToParent true requires a non-null viewGroup or
        // addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentShanyanLoginBinding bind(@NonNull View viewById) {
        final Interceptable interceptable = $ic;
        if (interceptable != null) {
            final InterceptResult invokeL = interceptable.invokeL(65537, null, viewById);
            if (invokeL != null) {
                return (FragmentShanyanLoginBinding) invokeL.objValue;
            }
        }
        // Holds the ID of the view being looked up, so a missing one can be reported.
        int id = AccountResources.ViewIds.numberText;
        // The lookups form a chain where each runs only after all earlier ones succeeded, so id
        // always names the first missing view; if checkImage is absent, the chain stops there and
        // checkLayout is never searched.
        final TextView textView = (TextView)ViewBindings.findChildViewById(viewById, id);
        if (textView != null) {
            id = AccountResources.ViewIds.brandText;
            final TextView textView2 = (TextView)ViewBindings.findChildViewById(viewById, id);
            if (textView2 != null) {
                id = AccountResources.ViewIds.sloganText;
                final TextView textView3 = (TextView)ViewBindings.findChildViewById(viewById, id);
                if (textView3 != null) {
                    id = AccountResources.ViewIds.otherText;
                    final TextView textView4 = (TextView)ViewBindings.findChildViewById(viewById, id);
                    if (textView4 != null) {
                        id = AccountResources.ViewIds.logoImage;
                        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(viewById, id);
                        if (imageView != null) {
                            id = AccountResources.ViewIds.closeImage;
                            final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(viewById, id);
                            if (imageView2 != null) {
                                id = AccountResources.ViewIds.checkImage;
                                final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(viewById, id);
                                if (imageView3 != null) {
                                    id = AccountResources.ViewIds.checkLayout;
                                    final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(viewById, id);
                                    if (linearLayout != null) {
                                        // The IDs looked up here and for the agreement text carry
                                        // a different name than the fields they fill,
                                        // agreementLayout and agreementText, so renaming one side
                                        // means checking the other.
                                        id = AccountResources.ViewIds.shanyanAgreementLayout;
                                        final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(viewById, id);
                                        if (linearLayout2 != null) {
                                            id = AccountResources.ViewIds.guideline;
                                            // Guideline and Group are View subclasses, so
                                            // findChildViewById locates them the same way as the
                                            // visible widgets, and a layout missing either one
                                            // fails the bind.
                                            final Guideline guideline2 = (Guideline)ViewBindings.findChildViewById(viewById, id);
                                            if (guideline2 != null) {
                                                id = AccountResources.ViewIds.loginLayout;
                                                final LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(viewById, id);
                                                if (linearLayout3 != null) {
                                                    id = AccountResources.ViewIds.contentGroup;
                                                    final Group group = (Group)ViewBindings.findChildViewById(viewById, id);
                                                    if (group != null) {
                                                        id = AccountResources.ViewIds.footerGroup;
                                                        final Group group2 = (Group)ViewBindings.findChildViewById(viewById, id);
                                                        if (group2 != null) {
                                                            id = AccountResources.ViewIds.shanyanAgreementText;
                                                            final TextView textView5 = (TextView)ViewBindings.findChildViewById(viewById, id);
                                                            if (textView5 != null) {
                                                                id = AccountResources.ViewIds.switchText;
                                                                final TextView textView6 = (TextView)ViewBindings.findChildViewById(viewById, id);
                                                                if (textView6 != null) {
                                                                    // The cast requires the bound view itself to be a
                                                                    // ConstraintLayout, and any other root type throws
                                                                    // ClassCastException.
                                                                    return new FragmentShanyanLoginBinding((ConstraintLayout)viewById, textView, textView2, textView3, textView4, imageView, imageView2, imageView3, linearLayout, linearLayout2, guideline2, linearLayout3, group, group2, textView5, textView6);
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
                }
            }
        }
        // This point is reached only after a lookup returned null; getResourceName expands the ID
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
        // This is the view handed to bind, which after inflate is the inflated layout's root.
        return this.rootView;
    }
}
