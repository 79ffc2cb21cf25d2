/*
 * Binds the view_logoff_hint_item layout, a ConstraintLayout holding a title TextView and a hint
 * TextView. The inflate overloads create the tree and optionally attach it, bind finds the two
 * children by ID and builds the binding, and getRoot hands back the root. bind throws a
 * NullPointerException naming whichever ID it could not find. Before any of this, each method
 * passes the call to the static $ic hook and returns the hook's result when it is non-null.
 */
package com.callaria.superclass.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.callaria.superclass.account.R;

public final class ViewLogoffHintItemBinding implements ViewBinding {
  // Titan hotfix hook; when set, it may take over any method below.
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  @NonNull
  public ConstraintLayout rootView;
  @NonNull
  public TextView hintText;
  @NonNull
  public TextView titleText;

  /**
   * Arguments arrive title first, then hint, matching the order in which bind passes them.
   */
  private ViewLogoffHintItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView hintText) {
    Interceptable interceptable = $ic;
    // With the hook set and bit 1 of the returned flag set, the hook runs the initialization and
    // the assignments below are skipped.
    if (interceptable != null) {
      InitContext newInitContext = TitanRuntime.newInitContext();
      newInitContext.initArgs = new Object[]{rootView, titleText, hintText};
      interceptable.invokeUnInit(65536, newInitContext);
      int newFlag = newInitContext.flag;
      if ((newFlag & 1) != 0) {
        int newFlag2 = newFlag & 2;
        newInitContext.thisArg = this;
        interceptable.invokeInitBody(65536, newInitContext);
        return;
      }
    }
    this.rootView = rootView;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    if (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) {
      return this.rootView;
    }
    return (ConstraintLayout) invokeV.objValue;
  }

  @NonNull
  public static ViewLogoffHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    // Behaves like the three-argument form with a null parent and attach false: the item is built
    // detached, and the caller adds it to a container later.
    return (interceptable == null || (invokeL = interceptable.invokeL(65538, null, inflater)) == null) ? inflate(inflater, null, false) : (ViewLogoffHintItemBinding) invokeL.objValue;
  }

  @NonNull
  public static ViewLogoffHintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    InterceptResult invokeLLZ;
    Interceptable interceptable = $ic;
    if (!(interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65539, null, inflater, parent, attachToParent)) == null)) {
      return (ViewLogoffHintItemBinding) invokeLLZ.objValue;
    }
    View root = inflater.inflate(R.layout.view_logoff_hint_item, parent, false);
    if (attachToParent) {
      // This is valid only with a non-null parent. Passing attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogoffHintItemBinding bind(@NonNull View rootView) {
    int R_id_logoffHintTitle;
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (!(interceptable == null || (invokeL = interceptable.invokeL(65537, null, rootView)) == null)) {
      return (ViewLogoffHintItemBinding) invokeL.objValue;
    }
    // The title is looked up before the hint text, so when both are missing the exception names
    // the title ID.
    int id = R.id.logoffHintTitle;
    TextView logoffHintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (logoffHintTitle != null) {
      int id2 = R.id.logoffHintText;
      TextView logoffHintText = (TextView) ViewBindings.findChildViewById(rootView, id2);
      if (logoffHintText != null) {
        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ViewLogoffHintItemBinding((ConstraintLayout) rootView, logoffHintTitle, logoffHintText);
      }
      // Here R_id_logoffHintTitle holds the hint text ID, because the title lookup has already
      // succeeded.
      R_id_logoffHintTitle = id2;
    } else {
      R_id_logoffHintTitle = id;
    }
    String missingId = rootView.getResources().getResourceName(R_id_logoffHintTitle);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
