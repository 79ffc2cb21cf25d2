/*
 * Binds the view_login_edit_text layout to typed fields. inflate creates the view tree, and bind
 * looks up nine required children by ID and passes them with the root to the private constructor;
 * getRoot returns that root. Every public method first offers the call to the static $ic hook and
 * returns the hook's result object when it is non-null, running the normal path only otherwise.
 * bind throws a NullPointerException naming the first child ID it cannot find, so the layout and
 * this class must agree on IDs and view types.
 */
package com.callaria.superclass.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.callaria.superclass.account.R;

public final class ViewLoginEditTextBinding implements ViewBinding {
  // Titan hotfix hook; when set, it may take over any method below.
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  @NonNull
  public ConstraintLayout rootView;
  @NonNull
  public ConstraintLayout contentLayout;
  @NonNull
  public ImageView passwordIcon;
  @NonNull
  public EditText inputField;
  @NonNull
  public ImageView clearIcon;
  @NonNull
  public TextView hintText;
  @NonNull
  public View separator;
  @NonNull
  public LinearLayout container;
  @NonNull
  public View divider;
  @NonNull
  public TextView titleText;

  /**
   * The parameter order differs from the field declaration order, and bind passes the views in
   * this order, so a change to one must be matched in the other.
   */
  private ViewLoginEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull View divider, @NonNull LinearLayout container, @NonNull View separator, @NonNull TextView hintText, @NonNull ImageView clearIcon, @NonNull EditText inputField, @NonNull ImageView passwordIcon, @NonNull ConstraintLayout contentLayout) {
    Interceptable interceptable = $ic;
    // When the hook is set and sets bit 1 of the context flag, the hook runs the constructor body
    // and the assignments below are skipped.
    if (interceptable != null) {
      InitContext newInitContext = TitanRuntime.newInitContext();
      newInitContext.initArgs = new Object[]{rootView, titleText, divider, container, separator, hintText, clearIcon, inputField, passwordIcon, contentLayout};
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
    this.divider = divider;
    this.container = container;
    this.separator = separator;
    this.hintText = hintText;
    this.clearIcon = clearIcon;
    this.inputField = inputField;
    this.passwordIcon = passwordIcon;
    this.contentLayout = contentLayout;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    // The hook is consulted only when it is non-null, and a null result from it falls back to the
    // stored root.
    if (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) {
      return this.rootView;
    }
    return (ConstraintLayout) invokeV.objValue;
  }

  @NonNull
  public static ViewLoginEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    // Delegates with no parent and no attach, so no layout params are generated from a container.
    return (interceptable == null || (invokeL = interceptable.invokeL(65538, null, inflater)) == null) ? inflate(inflater, null, false) : (ViewLoginEditTextBinding) invokeL.objValue;
  }

  @NonNull
  public static ViewLoginEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    InterceptResult invokeLLZ;
    Interceptable interceptable = $ic;
    if (!(interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65539, null, inflater, parent, attachToParent)) == null)) {
      return (ViewLoginEditTextBinding) invokeLLZ.objValue;
    }
    // Inflating against parent with attach false lets parent supply layout params, while attaching
    // stays under this method's control below.
    View root = inflater.inflate(R.layout.view_login_edit_text, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginEditTextBinding bind(@NonNull View rootView) {
    int R_id_loginTitle;
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (!(interceptable == null || (invokeL = interceptable.invokeL(65537, null, rootView)) == null)) {
      return (ViewLoginEditTextBinding) invokeL.objValue;
    }
    // Each lookup nests inside the previous one's success, so the checks stop at the first missing
    // view.
    int id = R.id.loginTitle;
    TextView loginTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (loginTitle != null) {
      int id2 = R.id.loginDivider;
      View loginDivider = ViewBindings.findChildViewById(rootView, id2);
      if (loginDivider != null) {
        int id3 = R.id.loginContainer;
        LinearLayout loginContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id3);
        if (loginContainer != null) {
          int id4 = R.id.loginSeparator;
          View loginSeparator = ViewBindings.findChildViewById(rootView, id4);
          if (loginSeparator != null) {
            int id5 = R.id.loginHint;
            TextView loginHint = (TextView) ViewBindings.findChildViewById(rootView, id5);
            if (loginHint != null) {
              int id6 = R.id.loginClearIcon;
              ImageView loginClearIcon = (ImageView) ViewBindings.findChildViewById(rootView, id6);
              if (loginClearIcon != null) {
                int id7 = R.id.loginInput;
                EditText loginInput = (EditText) ViewBindings.findChildViewById(rootView, id7);
                if (loginInput != null) {
                  int id8 = R.id.loginPasswordIcon;
                  ImageView loginPasswordIcon = (ImageView) ViewBindings.findChildViewById(rootView, id8);
                  if (loginPasswordIcon != null) {
                    int id9 = R.id.loginContent;
                    ConstraintLayout loginContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id9);
                    if (loginContent != null) {
                      // This line is reached only when all nine lookups succeed. The casts above
                      // throw ClassCastException if a view with the right ID has another type.
                      return new ViewLoginEditTextBinding((ConstraintLayout) rootView, loginTitle, loginDivider, loginContainer, loginSeparator, loginHint, loginClearIcon, loginInput, loginPasswordIcon, loginContent);
                    }
                    // R_id_loginTitle holds the ID of whichever view was missing first, not always
                    // loginTitle's. For example, if the title and divider are found but the
                    // container is absent, it is set to id3, R.id.loginContainer.
                    R_id_loginTitle = id9;
                  } else {
                    R_id_loginTitle = id8;
                  }
                } else {
                  R_id_loginTitle = id7;
                }
              } else {
                R_id_loginTitle = id6;
              }
            } else {
              R_id_loginTitle = id5;
            }
          } else {
            R_id_loginTitle = id4;
          }
        } else {
          R_id_loginTitle = id3;
        }
      } else {
        R_id_loginTitle = id2;
      }
    } else {
      R_id_loginTitle = id;
    }
    // getResourceName turns the numeric ID into its resource name for the message. Every path that
    // did not return ends in this exception.
    String missingId = rootView.getResources().getResourceName(R_id_loginTitle);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
