/*
 * Binds the bind-phone-success layout to typed fields: an icon, title, divider, description and
 * action text under a ConstraintLayout root. inflate creates the tree from
 * AccountResources.Layout.activity_bind_phone_success and optionally attaches it. bind then finds
 * the five children by id and hands them with the root to the private constructor, and getRoot
 * exposes the stored root. Except for the constructor, each method lets the static interceptor in
 * $ic answer first and falls back to its own body when the interceptor is null or returns null.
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

public final class ActivityBindPhoneSuccessBinding implements ViewBinding
{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public TextView actionText;
    /**
     * Kept as a plain View because bind never casts the divider, so any view type with that id is
     * accepted.
     */
    @NonNull
    public View divider;
    @NonNull
    public TextView descriptionText;
    @NonNull
    public ImageView iconImage;
    @NonNull
    public ConstraintLayout rootLayout;
    @NonNull
    public TextView titleText;

    /**
     * When an interceptor is set, the six arguments go into the init context in parameter order.
     * If flag bit 1 comes back set, the interceptor runs the body and the constructor returns
     * early, so none of the assignments below happen.
     */
    private ActivityBindPhoneSuccessBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull View view, @NonNull TextView textView2, @NonNull TextView textView3) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[6];
            context.initArgs = args;
            args[0] = constraintLayout;
            args[1] = imageView;
            args[2] = textView;
            args[3] = view;
            args[4] = textView2;
            args[5] = textView3;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.rootLayout = constraintLayout;
        this.iconImage = imageView;
        this.titleText = textView;
        this.divider = view;
        this.descriptionText = textView2;
        this.actionText = textView3;
    }

    @NonNull
    public static ActivityBindPhoneSuccessBinding bind(@NonNull View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null) {
            // Lookups run in the order icon, title, divider, description, action. i is updated
            // before each lookup, so the first null stops the search with i still holding that id.
            // For example, if the divider is missing, the title was found but the description and
            // action are never looked up, and the message names the divider.
            int i = AccountResources.ViewIds.icon_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = AccountResources.ViewIds.title_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = AccountResources.ViewIds.divider;
                    View findChildViewById = ViewBindings.findChildViewById(view, i);
                    if (findChildViewById != null) {
                        i = AccountResources.ViewIds.description_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = AccountResources.ViewIds.action_text;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                // The root view must be a ConstraintLayout; otherwise this cast
                                // throws ClassCastException after every child was found.
                                return new ActivityBindPhoneSuccessBinding((ConstraintLayout) view, imageView, textView, findChildViewById, textView2, textView3);
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null, with i still holding the id that
            // failed.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // A non-null interceptor result is returned as the binding without any lookup.
        return (ActivityBindPhoneSuccessBinding) invokeL.objValue;
    }

    @NonNull
    public static ActivityBindPhoneSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeL = interceptable.invokeL(65538, null, layoutInflater)) == null) ? inflate(layoutInflater, null, false) : (ActivityBindPhoneSuccessBinding) invokeL.objValue;
    }

    @NonNull
    public static ActivityBindPhoneSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65539, null, layoutInflater, viewGroup, z);
            if (invokeLLZ != null) {
                return (ActivityBindPhoneSuccessBinding) invokeLLZ.objValue;
            }
        }
        // attachToRoot is always false here, so the parent, if any, only shapes layout params;
        // when z is true the view is added by addView instead, which needs a non-null parent.
        View inflate = layoutInflater.inflate(AccountResources.Layout.activity_bind_phone_success, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding happens after any attach, so a missing child throws while the new view stays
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
