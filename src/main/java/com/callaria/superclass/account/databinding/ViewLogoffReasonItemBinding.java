/*
 * Binds the view_logoff_reason_item layout: a ConstraintLayout root with an inner container, a
 * free-text EditText, a check ImageView and a reason TextView. inflate builds the tree and passes
 * its root to bind. bind finds the four children by ID in a fixed order and builds the binding
 * through the private constructor, or throws a NullPointerException naming the first ID it could
 * not find. Every method first defers to the static $ic hook and returns its result object when
 * the hook supplies one.
 */
package com.callaria.superclass.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.callaria.superclass.account.R;

public final class ViewLogoffReasonItemBinding implements ViewBinding {
  // Titan hotfix hook; when set, it may take over any method below.
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  @NonNull
  public ConstraintLayout rootView;
  @NonNull
  public ImageView checkIcon;
  @NonNull
  public EditText otherReasonInput;
  @NonNull
  public ConstraintLayout reasonContainer;
  @NonNull
  public TextView reasonText;

  /**
   * The hook check comes before any field is set, so when the hook takes over construction, no
   * field is assigned here.
   */
  private ViewLogoffReasonItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout reasonContainer, @NonNull EditText otherReasonInput, @NonNull ImageView checkIcon, @NonNull TextView reasonText) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext newInitContext = TitanRuntime.newInitContext();
      newInitContext.initArgs = new Object[]{rootView, reasonContainer, otherReasonInput, checkIcon, reasonText};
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
    this.reasonContainer = reasonContainer;
    this.otherReasonInput = otherReasonInput;
    this.checkIcon = checkIcon;
    this.reasonText = reasonText;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    // A non-null hook that returns null still falls through to the stored root.
    if (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) {
      return this.rootView;
    }
    return (ConstraintLayout) invokeV.objValue;
  }

  @NonNull
  public static ViewLogoffReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    // Delegates to the three-argument inflate with no parent, so no layout params are generated
    // and nothing is attached.
    return (interceptable == null || (invokeL = interceptable.invokeL(65538, null, inflater)) == null) ? inflate(inflater, null, false) : (ViewLogoffReasonItemBinding) invokeL.objValue;
  }

  @NonNull
  public static ViewLogoffReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    InterceptResult invokeLLZ;
    Interceptable interceptable = $ic;
    if (!(interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65539, null, inflater, parent, attachToParent)) == null)) {
      return (ViewLogoffReasonItemBinding) invokeLLZ.objValue;
    }
    // Here parent is used only for layout params; attaching happens in the next step when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.view_logoff_reason_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogoffReasonItemBinding bind(@NonNull View rootView) {
    int R_id_logoffReasonContainer;
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (!(interceptable == null || (invokeL = interceptable.invokeL(65537, null, rootView)) == null)) {
      return (ViewLogoffReasonItemBinding) invokeL.objValue;
    }
    // Lookups go in this order: container, other input, check icon, reason text. Each runs only if
    // the previous one found its view.
    int id = R.id.logoffReasonContainer;
    ConstraintLayout logoffReasonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (logoffReasonContainer != null) {
      int id2 = R.id.logoffOtherInput;
      EditText logoffOtherInput = (EditText) ViewBindings.findChildViewById(rootView, id2);
      if (logoffOtherInput != null) {
        int id3 = R.id.logoffCheckIcon;
        ImageView logoffCheckIcon = (ImageView) ViewBindings.findChildViewById(rootView, id3);
        if (logoffCheckIcon != null) {
          int id4 = R.id.logoffReasonText;
          TextView logoffReasonText = (TextView) ViewBindings.findChildViewById(rootView, id4);
          if (logoffReasonText != null) {
            // All four views were found. Each cast above throws ClassCastException if the layout
            // gives one of these IDs a different view type.
            return new ViewLogoffReasonItemBinding((ConstraintLayout) rootView, logoffReasonContainer, logoffOtherInput, logoffCheckIcon, logoffReasonText);
          }
          // R_id_logoffReasonContainer ends up as the missing view's ID, whichever view that is.
          // For example, a missing check icon sets it to id3, R.id.logoffCheckIcon.
          R_id_logoffReasonContainer = id4;
        } else {
          R_id_logoffReasonContainer = id3;
        }
      } else {
        R_id_logoffReasonContainer = id2;
      }
    } else {
      R_id_logoffReasonContainer = id;
    }
    String missingId = rootView.getResources().getResourceName(R_id_logoffReasonContainer);
    // The message carries the resource name from getResourceName, so a failure reports which ID
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
