/*
 * Binds the fragment_ali_shanyan_login layout to typed fields: a ConstraintLayout root holding one
 * TextView and four ImageViews. Both inflate methods build the layout from AccountResources and
 * hand the result to bind. bind looks up each child by ID and builds the instance through the
 * private constructor, so an instance made on that path holds non-null views. The constructor and
 * each method first consult the static $ic hook, and a result from the hook replaces that method's
 * own work.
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

public final class FragmentAliShanyanLoginBinding implements ViewBinding {
    /**
     * Static hook read at the top of every method and of the constructor; while it stays null,
     * only the plain code below each check runs.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public TextView textView;
    @NonNull
    public ImageView imageView;
    @NonNull
    public ImageView imageView2;
    @NonNull
    public ImageView imageView3;
    @NonNull
    public ImageView imageView4;
    @NonNull
    public ConstraintLayout root;

    /**
     * Private, and called only from bind after every child lookup has succeeded, so all six
     * arguments arrive non-null on that path.
     */
    private FragmentAliShanyanLoginBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[6];
            newInitContext.initArgs = objArr;
            objArr[0] = constraintLayout;
            objArr[1] = textView;
            objArr[2] = imageView;
            objArr[3] = imageView2;
            objArr[4] = imageView3;
            objArr[5] = imageView4;
            // The hook sees all six arguments before any field is set. If bit 1 of flag comes back
            // set, invokeInitBody receives this object and the constructor returns without running
            // the assignments below.
            interceptable.invokeUnInit(65536, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                int i = newInitContext.flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.root = constraintLayout;
        this.textView = textView;
        // imageView through imageView4 hold image_view, login_image_view, login_icon_view and
        // login_extra_view in that order, matching the order bind passes them.
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
    }

    @NonNull
    public static FragmentAliShanyanLoginBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null InterceptResult skips the lookup entirely. A null one falls through to
            // the normal search.
            InterceptResult invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (FragmentAliShanyanLoginBinding) invokeL.objValue;
            }
        }
        // i always holds the ID being searched, so when a nested check fails it still names the
        // first missing view. For example, if text_view and image_view are found but
        // login_image_view is not, i is login_image_view at the throw.
        int i = AccountResources.ViewIds.text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = AccountResources.ViewIds.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = AccountResources.ViewIds.login_image_view;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = AccountResources.ViewIds.login_icon_view;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = AccountResources.ViewIds.login_extra_view;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView4 != null) {
                            // The cast assumes the given view is the layout's ConstraintLayout
                            // root; any other view type throws ClassCastException here.
                            return new FragmentAliShanyanLoginBinding((ConstraintLayout) view, textView, imageView, imageView2, imageView3, imageView4);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in i into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentAliShanyanLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65538, null, layoutInflater);
            if (invokeL != null) {
                return (FragmentAliShanyanLoginBinding) invokeL.objValue;
            }
        }
        // Passes no parent and no attach, so the inflated root gets no layout params from any
        // container.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (ConstraintLayout) invokeV.objValue;
            }
        }
        // The same view that bind cast to ConstraintLayout.
        return this.root;
    }

    @NonNull
    public static FragmentAliShanyanLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65539, null, layoutInflater, viewGroup, z);
            if (invokeLLZ != null) {
                return (FragmentAliShanyanLoginBinding) invokeLLZ.objValue;
            }
        }
        // attachToRoot is always false, so inflate returns the layout root rather than the parent,
        // which bind needs. Any parent only supplies layout params.
        View inflate = layoutInflater.inflate(AccountResources.LayoutIds.fragment_ali_shanyan_login, viewGroup, false);
        if (z) {
            // With z true and a null viewGroup, this call throws NullPointerException, so callers
            // that ask to attach must pass a parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
