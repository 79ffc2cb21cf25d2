/*
 * Binds the fragment_ali_shanyan_wechat_bind_phone layout to a ConstraintLayout root with one
 * TextView and two ImageViews. inflate creates the view from AccountResources, adds it to a parent
 * only on request, and calls bind. bind resolves each child by ID in order and then builds the
 * instance through the private constructor. The static $ic hook is checked before the constructor
 * body and before each method, and a hook result takes the place of the normal outcome.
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

public final class FragmentAliShanyanWechatBindPhoneBinding implements ViewBinding {
    /**
     * Static hook consulted first in every method and in the constructor; while it is null, each
     * one runs only its own code.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public ImageView imageView;
    @NonNull
    public ImageView imageView2;
    @NonNull
    public ConstraintLayout root;
    @NonNull
    public TextView textView;

    /**
     * The parameter order matches bind's lookup order: root, then text_view, image_view and
     * bind_phone_image_view.
     */
    private FragmentAliShanyanWechatBindPhoneBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[4];
            newInitContext.initArgs = objArr;
            objArr[0] = constraintLayout;
            objArr[1] = textView;
            objArr[2] = imageView;
            objArr[3] = imageView2;
            // A set bit 1 in flag hands construction to invokeInitBody with this object, and the
            // constructor returns before any field is assigned.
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
        this.imageView = imageView;
        this.imageView2 = imageView2;
    }

    @NonNull
    public static FragmentAliShanyanWechatBindPhoneBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null hook result is returned as is, and no view lookups happen.
            InterceptResult invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (FragmentAliShanyanWechatBindPhoneBinding) invokeL.objValue;
            }
        }
        // Each nested check leaves i on the ID it just tried. For example, if image_view is
        // present but bind_phone_image_view is not, i ends as bind_phone_image_view.
        int i = AccountResources.ViewIds.text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = AccountResources.ViewIds.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = AccountResources.ViewIds.bind_phone_image_view;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    // Throws ClassCastException if the given view is not a ConstraintLayout, so
                    // bind must receive this layout's root.
                    return new FragmentAliShanyanWechatBindPhoneBinding((ConstraintLayout) view, textView, imageView, imageView2);
                }
            }
        }
        // Only reached after a null lookup; the message gives the resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentAliShanyanWechatBindPhoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65538, null, layoutInflater);
            if (invokeL != null) {
                return (FragmentAliShanyanWechatBindPhoneBinding) invokeL.objValue;
            }
        }
        // Inflates detached, with no parent to supply layout params.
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
        // Returns the root passed in by bind unless the hook answers first.
        return this.root;
    }

    @NonNull
    public static FragmentAliShanyanWechatBindPhoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65539, null, layoutInflater, viewGroup, z);
            if (invokeLLZ != null) {
                return (FragmentAliShanyanWechatBindPhoneBinding) invokeLLZ.objValue;
            }
        }
        // Passing false for attachToRoot makes inflate return the layout root itself, which bind
        // requires.
        View inflate = layoutInflater.inflate(AccountResources.LayoutIds.fragment_ali_shanyan_wechat_bind_phone, viewGroup, false);
        if (z) {
            // addView throws NullPointerException here when z is true but viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
