/*
 * Binds the fragment_ali_shanyan_login_v2 layout to typed fields: a ConstraintLayout root holding
 * five ImageViews, a TextView, a Guideline and a GTUITextView. Both inflate methods create the
 * view from AccountResources without attaching it, optionally add it to a parent, and then call
 * bind. bind finds each child by ID in a fixed order and passes them to the private constructor.
 * The constructor and each method defer to the static $ic hook first, and any result the hook
 * returns is used instead of the method's own result.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.account.AccountResources;
import com.callaria.superclass.gtui.widget.textview.GTUITextView;

public final class FragmentAliShanyanLoginV2Binding implements ViewBinding {
    /**
     * Shared static hook checked before the constructor body and before every static and instance
     * method; while it is null, the plain code always runs.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public GTUITextView gtuiTextView;
    @NonNull
    public ImageView imageView;
    @NonNull
    public ImageView imageView2;
    @NonNull
    public ImageView imageView3;
    @NonNull
    public ImageView imageView4;
    @NonNull
    public ImageView imageView5;
    @NonNull
    public Guideline guideline;
    @NonNull
    public ConstraintLayout root;
    @NonNull
    public TextView textView;

    /**
     * Constructor parameter order follows bind's lookup order, not the field declaration order, so
     * the two must stay in step when a view is added or removed.
     */
    private FragmentAliShanyanLoginV2Binding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull Guideline guideline, @NonNull ImageView imageView5, @NonNull GTUITextView gTUITextView) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[9];
            newInitContext.initArgs = objArr;
            objArr[0] = constraintLayout;
            objArr[1] = imageView;
            objArr[2] = textView;
            objArr[3] = imageView2;
            objArr[4] = imageView3;
            objArr[5] = imageView4;
            objArr[6] = guideline;
            objArr[7] = imageView5;
            objArr[8] = gTUITextView;
            // If the hook sets bit 1 of flag, invokeInitBody gets this object along with the nine
            // arguments and the constructor returns early, leaving every field assignment below
            // unrun.
            interceptable.invokeUnInit(65536, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                int i = newInitContext.flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.root = constraintLayout;
        // The mapping is imageView to v2_image_view, imageView2 to v2_icon_view, imageView3 to
        // image_view, imageView4 to login_image_view and imageView5 to login_icon_view.
        this.imageView = imageView;
        this.textView = textView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.guideline = guideline;
        this.imageView5 = imageView5;
        // login_extra_view is bound as a GTUITextView, so the layout must declare that ID with
        // this view type or the cast in bind fails.
        this.gtuiTextView = gTUITextView;
    }

    @NonNull
    public static FragmentAliShanyanLoginV2Binding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result from the hook is returned as the binding, and none of the eight
            // lookups run.
            InterceptResult invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (FragmentAliShanyanLoginV2Binding) invokeL.objValue;
            }
        }
        // Each failed lookup leaves i on the ID that failed. For example, if the first five views
        // are found but v2_guideline is missing, the throw reports v2_guideline.
        int i = AccountResources.ViewIds.v2_image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = AccountResources.ViewIds.text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = AccountResources.ViewIds.v2_icon_view;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = AccountResources.ViewIds.image_view;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = AccountResources.ViewIds.login_image_view;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView4 != null) {
                            i = AccountResources.ViewIds.v2_guideline;
                            // The Guideline is looked up and checked like the visible views, so a
                            // layout without v2_guideline cannot be bound even though it draws
                            // nothing.
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                            if (guideline != null) {
                                i = AccountResources.ViewIds.login_icon_view;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView5 != null) {
                                    i = AccountResources.ViewIds.login_extra_view;
                                    GTUITextView gTUITextView = (GTUITextView) ViewBindings.findChildViewById(view, i);
                                    if (gTUITextView != null) {
                                        // Casting the given view to ConstraintLayout throws
                                        // ClassCastException if bind is handed anything other than
                                        // this layout's root.
                                        return new FragmentAliShanyanLoginV2Binding((ConstraintLayout) view, imageView, textView, imageView2, imageView3, imageView4, guideline, imageView5, gTUITextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the message uses the resource name of i rather than
        // its numeric value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentAliShanyanLoginV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65538, null, layoutInflater);
            if (invokeL != null) {
                return (FragmentAliShanyanLoginV2Binding) invokeL.objValue;
            }
        }
        // Delegates with a null parent and false, producing a detached view with no parent layout
        // params.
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
        // Returns the root stored by the constructor unless the hook supplies a different object.
        return this.root;
    }

    @NonNull
    public static FragmentAliShanyanLoginV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65539, null, layoutInflater, viewGroup, z);
            if (invokeLLZ != null) {
                return (FragmentAliShanyanLoginV2Binding) invokeLLZ.objValue;
            }
        }
        // Inflating with attachToRoot false makes inflate return the layout's own root, which is
        // what bind expects to receive.
        View inflate = layoutInflater.inflate(AccountResources.LayoutIds.fragment_ali_shanyan_login_v2, viewGroup, false);
        if (z) {
            // A true z with a null viewGroup fails here with NullPointerException, so attaching
            // requires a parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
