/*
 * Binds the view_login_float_layout layout, whose views are inflated straight into a caller's
 * container rather than under a root of their own. inflate adds the layout to parent and then
 * binds parent itself, so the binding's root is that container. bind checks four required children
 * and throws a NullPointerException naming the first missing ID. Each method first lets the static
 * $ic hook answer and uses its result when it is non-null.
 */
package com.callaria.superclass.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.account.R;

public final class ViewLoginFloatLayoutBinding implements ViewBinding {
  // Titan hotfix hook; when set, it may take over any method below.
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  @NonNull
  public View rootView;
  @NonNull
  public AppCompatImageView closeIcon;
  @NonNull
  public View overlay;
  @NonNull
  public AppCompatTextView messageText;
  @NonNull
  public AppCompatTextView titleText;

  /**
   * When the hook's context flag has bit 1 set, the hook runs the body and these fields are not
   * assigned here.
   */
  private ViewLoginFloatLayoutBinding(@NonNull View rootView, @NonNull View overlay, @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView messageText) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext newInitContext = TitanRuntime.newInitContext();
      newInitContext.initArgs = new Object[]{rootView, overlay, closeIcon, titleText, messageText};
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
    this.overlay = overlay;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public View getRoot() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    if (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) {
      return this.rootView;
    }
    return (View) invokeV.objValue;
  }

  @NonNull
  public static ViewLoginFloatLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    InterceptResult invokeLL;
    Interceptable interceptable = $ic;
    if (!(interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, inflater, parent)) == null)) {
      return (ViewLoginFloatLayoutBinding) invokeLL.objValue;
    }
    // The two-argument inflate attaches the new views to parent, so parent must be non-null. A
    // null parent ends in a NullPointerException with the message "parent".
    if (parent != null) {
      inflater.inflate(R.layout.view_login_float_layout, parent);
      // Binding parent rather than the inflated result makes parent the root that getRoot returns.
      return bind(parent);
    }
    throw new NullPointerException("parent");
  }

  @NonNull
  public static ViewLoginFloatLayoutBinding bind(@NonNull View rootView) {
    int R_id_rlLogin;
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (!(interceptable == null || (invokeL = interceptable.invokeL(65537, null, rootView)) == null)) {
      return (ViewLoginFloatLayoutBinding) invokeL.objValue;
    }
    // The four IDs are checked in this order: overlay, close icon, title, message. The first one
    // not found stops the search.
    int id = R.id.floatOverlay;
    View overlay = ViewBindings.findChildViewById(rootView, id);
    if (overlay != null) {
      int id2 = R.id.floatCloseIcon;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id2);
      if (closeIcon != null) {
        int id3 = R.id.floatTitle;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id3);
        if (titleText != null) {
          int id4 = R.id.floatMessage;
          AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id4);
          if (messageText != null) {
            return new ViewLoginFloatLayoutBinding(rootView, overlay, closeIcon, titleText, messageText);
          }
          // R_id_rlLogin records the missing view's ID. For example, with the overlay and close
          // icon present but no title, it holds id3, R.id.floatTitle, which getResourceName turns
          // into the message below.
          R_id_rlLogin = id4;
        } else {
          R_id_rlLogin = id3;
        }
      } else {
        R_id_rlLogin = id2;
      }
    } else {
      R_id_rlLogin = id;
    }
    String missingId = rootView.getResources().getResourceName(R_id_rlLogin);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
