/*
 * Binds the views of one login fragment layout to typed fields, either by inflating the layout or
 * by finding its four child views inside a root that is already inflated. Both inflate overloads
 * end in bind, which looks up each child by resource id and passes them, with the root, to the
 * private constructor. Every method first offers the call to the static interceptor in $ic. When
 * that interceptor is set and returns a result, the result replaces the normal body.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.account.AccountResources;

public final class FragmentAliShanyanLogin4TutuBinding implements ViewBinding {
    /**
     * Checked at the start of every method; while it is null, every method runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @NonNull
    public ConstraintLayout rootLayout;

    @NonNull
    public TextView titleText;

    @NonNull
    public ImageView logoImage;

    @NonNull
    public LinearLayout contentLayout;

    @NonNull
    public ImageView brandImage;

    private FragmentAliShanyanLogin4TutuBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull TextView textView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
            @NonNull ImageView imageView2) {
        Interceptable interceptable = $ic;
        // The arguments are copied into the context in constructor parameter order, so the
        // interceptor sees them as os[0] to os[4].
        if (interceptable != null) {
            // Hotfix runtime may take over the constructor body
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[5];
            context.initArgs = os;
            os[0] = constraintLayout;
            os[1] = textView;
            os[2] = imageView;
            os[3] = linearLayout;
            os[4] = imageView2;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When bit 1 of the flag is set, the interceptor runs the body itself, and this
            // constructor returns without assigning any field.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.logoImage = imageView;
        this.contentLayout = linearLayout;
        this.brandImage = imageView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            // A null result means the interceptor did not handle the call, so execution falls
            // through to the plain field read.
            if (result != null) {
                return (ConstraintLayout) result.objValue;
            }
        }
        return rootLayout;
    }

    @NonNull
    public static FragmentAliShanyanLogin4TutuBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (FragmentAliShanyanLogin4TutuBinding) result.objValue;
            }
        }
        // Lookups run in the order title, logo, content, brand. id is reassigned before each one,
        // so after a failed lookup it still holds that view's id.
        int id = AccountResources.ViewIds.ali_shanyan_login_title_text;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = AccountResources.ViewIds.ali_shanyan_login_logo_image;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = AccountResources.ViewIds.ali_shanyan_login_content_layout;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = AccountResources.ViewIds.ali_shanyan_login_brand_image;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        // The root view itself is cast, so a layout whose root is not a
                        // ConstraintLayout throws ClassCastException here.
                        return new FragmentAliShanyanLogin4TutuBinding((ConstraintLayout) view, textView, imageView, linearLayout, imageView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the title is found but the
        // logo is not, the message names the logo id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentAliShanyanLogin4TutuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65538, null, layoutInflater);
            if (result != null) {
                return (FragmentAliShanyanLogin4TutuBinding) result.objValue;
            }
        }
        // Delegates with no parent, so the view is neither attached nor given parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAliShanyanLogin4TutuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65539, null, layoutInflater, viewGroup, z);
            if (result != null) {
                return (FragmentAliShanyanLogin4TutuBinding) result.objValue;
            }
        }
        // The parent is passed only so the view gets layout params. Attaching is done by hand
        // below, so when z is true the parent must be non-null.
        @NonNull View view = layoutInflater.inflate(AccountResources.LayoutIds.fragment_ali_shanyan_login_4_tutu, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
