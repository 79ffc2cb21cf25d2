/*
 * Binds the shanyanLeftTopViewOld layout, a RelativeLayout holding one ImageView and two
 * TextViews, to public fields. It looks up the same three ids, iconImageView, leftTopTextView1 and
 * leftTopTextView2, that ShanyanLeftTopViewBinding uses, so either layout must define all three.
 * inflate inflates the layout and hands its root to bind, which throws a NullPointerException
 * naming the first missing id. The constructor and each method first offer the call to the static
 * $ic interceptor and return its non-null result instead.
 */
package com.callaria.superclass.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.account.AccountResources;

public final class ShanyanLeftTopViewOldBinding implements ViewBinding {
  /**
   * Static interceptor checked before each method body. While it is null, every call runs
   * normally.
   */
  public static Interceptable $ic;

  /**
   * Transient holder for the interceptor runtime, not used by this class.
   */
  public transient FieldHolder $fh;

  @NonNull public RelativeLayout rootView;

  @NonNull public ImageView iconImageView;

  @NonNull public TextView textView1;

  @NonNull public TextView textView2;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private ShanyanLeftTopViewOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView textView1, @NonNull TextView textView2) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      // The four arguments are passed by position, with rootView first and textView2 last.
      Object[] initArgs = new Object[4];
      context.initArgs = initArgs;
      initArgs[0] = rootView;
      initArgs[1] = iconImageView;
      initArgs[2] = textView1;
      initArgs[3] = textView2;
      interceptable.invokeUnInit(65536, context);
      int flag = context.flag;
      // When bit 1 of the flag is set, the interceptor runs the constructor body and the
      // assignments below are skipped.
      if ((flag & 1) != 0) {
        int initFlag = flag & 2;
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // A null result means the interceptor declines, and the stored root is returned.
      InterceptResult result = interceptable.invokeV(1048576, this);
      if (result != null) {
        return (RelativeLayout) result.objValue;
      }
    }
    return rootView;
  }

  @NonNull
  public static ShanyanLeftTopViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65538, null, inflater);
      if (result != null) {
        return (ShanyanLeftTopViewOldBinding) result.objValue;
      }
    }
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanLeftTopViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLLZ(65539, null, inflater, parent, attachToParent);
      if (result != null) {
        return (ShanyanLeftTopViewOldBinding) result.objValue;
      }
    }
    // The layout is inflated with attach set to false so this call returns the root. It is
    // attached by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AccountResources.Layout.shanyanLeftTopViewOld, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanLeftTopViewOldBinding bind(@NonNull View rootView) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, rootView);
      if (result != null) {
        return (ShanyanLeftTopViewOldBinding) result.objValue;
      }
    }
    // id keeps the id of the lookup in progress, so a failed lookup can be named after the labeled
    // block.
    int id;
    missingId: {
      id = AccountResources.ViewIds.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The field textView1 is filled from the id leftTopTextView1, and textView2 from
      // leftTopTextView2.
      id = AccountResources.ViewIds.leftTopTextView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.leftTopTextView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast assumes the old layout's root is also a RelativeLayout.
      return new ShanyanLeftTopViewOldBinding((RelativeLayout) rootView, iconImageView, textView1,
          textView2);
    }
    // Reached only through a break out of the block. The numeric id is converted to its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
