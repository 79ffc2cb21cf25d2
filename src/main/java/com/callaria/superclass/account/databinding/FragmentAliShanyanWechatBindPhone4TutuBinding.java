/*
 * Binds the fragment_ali_shanyan_wechat_bind_phone_4_tutu layout to a ConstraintLayout root, one
 * TextView and two ImageViews. The inflate methods build the view, attach it to a parent only when
 * asked, and pass it to bind, which looks up each child by ID and calls the private constructor.
 * Before its own work, the constructor and every method consult the static $ic hook, whose result,
 * when present, is returned in place of the normal one.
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

public final class FragmentAliShanyanWechatBindPhone4TutuBinding implements ViewBinding {
    /**
     * Static hook tested at the start of the constructor and every method; the plain code below
     * each test runs only while it is null or returns nothing.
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
     * Only bind constructs instances, passing the root and children in lookup order.
     */
    private FragmentAliShanyanWechatBindPhone4TutuBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[4];
            newInitContext.initArgs = objArr;
            objArr[0] = constraintLayout;
            objArr[1] = textView;
            objArr[2] = imageView;
            objArr[3] = imageView2;
            // When the hook leaves bit 1 of flag set, invokeInitBody runs with this object and the
            // constructor returns, so the assignments below are skipped.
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
        // imageView holds tutu_image_view and imageView2 holds bind_phone_image_view.
        this.imageView = imageView;
        this.imageView2 = imageView2;
    }

    @NonNull
    public static FragmentAliShanyanWechatBindPhone4TutuBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (FragmentAliShanyanWechatBindPhone4TutuBinding) invokeL.objValue;
            }
        }
        // i is updated before each lookup, so after a null result it names the view that was not
        // found. For example, a missing tutu_image_view leaves i at tutu_image_view for the
        // exception.
        int i = AccountResources.ViewIds.text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = AccountResources.ViewIds.tutu_image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = AccountResources.ViewIds.bind_phone_image_view;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    // The root cast throws ClassCastException if the view handed in is not a
                    // ConstraintLayout.
                    return new FragmentAliShanyanWechatBindPhone4TutuBinding((ConstraintLayout) view, textView, imageView, imageView2);
                }
            }
        }
        // Reached only when a lookup fails; the numeric ID is turned into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentAliShanyanWechatBindPhone4TutuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65538, null, layoutInflater);
            if (invokeL != null) {
                return (FragmentAliShanyanWechatBindPhone4TutuBinding) invokeL.objValue;
            }
        }
        // A null parent and no attach yield a detached view without parent layout params.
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
        return this.root;
    }

    @NonNull
    public static FragmentAliShanyanWechatBindPhone4TutuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65539, null, layoutInflater, viewGroup, z);
            if (invokeLLZ != null) {
                return (FragmentAliShanyanWechatBindPhone4TutuBinding) invokeLLZ.objValue;
            }
        }
        // inflate is never asked to attach, so it returns the layout root that bind needs rather
        // than the parent.
        View inflate = layoutInflater.inflate(AccountResources.LayoutIds.fragment_ali_shanyan_wechat_bind_phone_4_tutu, viewGroup, false);
        if (z) {
            // If z is true while viewGroup is null, this throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
