/*
 * Binds the verification layout's root LinearLayout, four TextViews and one
 * VerificationCodeInputView to public fields. inflate inflates the fragmentVerificationLogin
 * layout and passes its root to bind. bind finds each child by id, in order, and calls the private
 * constructor only when all five are present; otherwise it throws a NullPointerException naming
 * the missing id. The constructor and every method first offer the call to the static $ic
 * interceptor, and a non-null result from it replaces the normal path.
 */
package com.callaria.superclass.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.callaria.superclass.account.passcode.VerificationCodeInputView;

public final class FragmentVerificationLoginBinding implements ViewBinding {
  /**
   * Static interceptor checked at the start of every method and of the constructor. While it is
   * null, each method runs its own body.
   */
  public static Interceptable $ic;

  /**
   * Transient holder for the interceptor runtime, not used by this class.
   */
  public transient FieldHolder $fh;

  @NonNull public LinearLayout rootView;

  @NonNull public TextView textView1;

  @NonNull public TextView textView2;

  @NonNull public TextView textView3;

  @NonNull public TextView textView4;

  /**
   * Custom code-entry view from the passcode package. bind requires it like any other child.
   */
  @NonNull public VerificationCodeInputView codeInputView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentVerificationLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull VerificationCodeInputView codeInputView) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      // The six arguments go to the interceptor by position, with rootView at index 0 and
      // codeInputView at index 5.
      Object[] initArgs = new Object[6];
      context.initArgs = initArgs;
      initArgs[0] = rootView;
      initArgs[1] = textView1;
      initArgs[2] = textView2;
      initArgs[3] = textView3;
      initArgs[4] = textView4;
      initArgs[5] = codeInputView;
      interceptable.invokeUnInit(65536, context);
      int flag = context.flag;
      // When bit 1 of the flag is set, the interceptor runs the constructor body itself and the
      // field assignments below are skipped.
      if ((flag & 1) != 0) {
        int initFlag = flag & 2;
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.codeInputView = codeInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // A null result means the interceptor declines, and the stored root is returned.
      InterceptResult result = interceptable.invokeV(1048576, this);
      if (result != null) {
        return (LinearLayout) result.objValue;
      }
    }
    return rootView;
  }

  @NonNull
  public static FragmentVerificationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65538, null, inflater);
      if (result != null) {
        return (FragmentVerificationLoginBinding) result.objValue;
      }
    }
    // The one-argument form inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLLZ(65539, null, inflater, parent, attachToParent);
      if (result != null) {
        return (FragmentVerificationLoginBinding) result.objValue;
      }
    }
    // The layout is inflated with attach set to false so this call returns the layout root. It is
    // added to parent by hand below, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(AccountResources.Layout.fragmentVerificationLogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationLoginBinding bind(@NonNull View rootView) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, rootView);
      if (result != null) {
        return (FragmentVerificationLoginBinding) result.objValue;
      }
    }
    // id tracks the lookup in progress, so the error path after the labeled block can report
    // exactly which child was missing.
    int id;
    missingId: {
      // The fields textView1 to textView4 are filled from ids named verificationTextView1 to
      // verificationTextView4, so a field's name does not match its id's name.
      id = AccountResources.ViewIds.verificationTextView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.verificationTextView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.verificationTextView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.verificationTextView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.codeInputView;
      VerificationCodeInputView codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes the layout's root is a
      // LinearLayout.
      return new FragmentVerificationLoginBinding((LinearLayout) rootView, textView1, textView2,
          textView3, textView4, codeInputView);
    }
    // Runs only after a break out of the block. The numeric id is turned into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
