/*
 * Binds the security detection layout, exposing its ConstraintLayout root and eleven children:
 * text views, an icon, two buttons, a button container, two LoginEditTextView inputs and two frame
 * containers. inflate inflates activitySecurityDetection and passes the root to bind. bind
 * resolves each child by an id prefixed with security and throws on the first one it cannot find,
 * so the private constructor is reached only with all twelve views present. Every method first
 * hands its call to the static $ic hook and runs its own body only if the hook is null or returns
 * null.
 */
package com.callaria.superclass.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.callaria.superclass.account.LoginEditTextView;

public final class ActivitySecurityDetectionBinding implements ViewBinding {
   public static Interceptable $ic;
   public transient FieldHolder $fh;
   /**
    * Field names drop the security prefix used by their ids; for example, buttonContainer is
    * looked up with AccountResources.Ids.securityButtonContainer.
    */
   @NonNull
   public ConstraintLayout buttonContainer;
   @NonNull
   public Button firstButton;
   @NonNull
   public ImageView iconImage;
   @NonNull
   public LoginEditTextView inputView;
   @NonNull
   public FrameLayout leftContainer;
   @NonNull
   public TextView hintText;
   @NonNull
   public ConstraintLayout rootView;
   @NonNull
   public FrameLayout rightContainer;
   @NonNull
   public LoginEditTextView secondInputView;
   @NonNull
   public Button submitButton;
   @NonNull
   public TextView subtitleText;
   @NonNull
   public TextView titleText;

   /**
    * bind passes views in lookup order, which differs from field declaration order; the hook sees
    * them in this parameter order.
    */
   private ActivitySecurityDetectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView iconImage, @NonNull Button firstButton, @NonNull ConstraintLayout buttonContainer, @NonNull Button submitButton, @NonNull LoginEditTextView inputView, @NonNull TextView hintText, @NonNull LoginEditTextView secondInputView, @NonNull FrameLayout leftContainer, @NonNull FrameLayout rightContainer) {
      // Titan hotfix hook: a patch may take over this constructor body.
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InitContext initContext = TitanRuntime.newInitContext();
         // Twelve slots: index 0 is the root, 1 is titleText, and so on up to 11 for
         // rightContainer.
         Object[] initArgs = new Object[12];
         initContext.initArgs = initArgs;
         initArgs[0] = rootView;
         initArgs[1] = titleText;
         initArgs[2] = subtitleText;
         initArgs[3] = iconImage;
         initArgs[4] = firstButton;
         initArgs[5] = buttonContainer;
         initArgs[6] = submitButton;
         initArgs[7] = inputView;
         initArgs[8] = hintText;
         initArgs[9] = secondInputView;
         initArgs[10] = leftContainer;
         initArgs[11] = rightContainer;
         interceptable.invokeUnInit(65536, initContext);
         int flag = initContext.flag;
         // Bit 1 set means the hook runs the body itself, and the assignments below are skipped.
         if ((flag & 1) != 0) {
            int initFlag = flag & 2;
            initContext.thisArg = this;
            interceptable.invokeInitBody(65536, initContext);
            return;
         }
      }
      this.rootView = rootView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.iconImage = iconImage;
      this.firstButton = firstButton;
      this.buttonContainer = buttonContainer;
      this.submitButton = submitButton;
      this.inputView = inputView;
      this.hintText = hintText;
      this.secondInputView = secondInputView;
      this.leftContainer = leftContainer;
      this.rightContainer = rightContainer;
   }

   /**
    * Resolves children in the order title, subtitle, icon, first button, button container, submit
    * button, input, hint, second input, left container and right container; each lookup runs only
    * if the previous one succeeded.
    */
   @NonNull
   public static ActivitySecurityDetectionBinding bind(@NonNull View view) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeL(65537, null, view);
         if (result != null) {
            return (ActivitySecurityDetectionBinding) result.objValue;
         }
      }
      // id is overwritten before each lookup, so after a failure it names the view that was not
      // found.
      int id = AccountResources.Ids.securityTitleText;
      TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
      if (titleText != null) {
         id = AccountResources.Ids.securitySubtitleText;
         TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
         if (subtitleText != null) {
            id = AccountResources.Ids.securityIconImage;
            ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
               id = AccountResources.Ids.securityFirstButton;
               Button firstButton = (Button)ViewBindings.findChildViewById(view, id);
               if (firstButton != null) {
                  id = AccountResources.Ids.securityButtonContainer;
                  ConstraintLayout buttonContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                  if (buttonContainer != null) {
                     id = AccountResources.Ids.securitySubmitButton;
                     Button submitButton = (Button)ViewBindings.findChildViewById(view, id);
                     if (submitButton != null) {
                        id = AccountResources.Ids.securityInputView;
                        // If the view with this id is of another type, the cast throws
                        // ClassCastException instead of the missing-view error.
                        LoginEditTextView inputView = (LoginEditTextView)ViewBindings.findChildViewById(view, id);
                        if (inputView != null) {
                           id = AccountResources.Ids.securityHintText;
                           TextView hintText = (TextView)ViewBindings.findChildViewById(view, id);
                           if (hintText != null) {
                              id = AccountResources.Ids.securitySecondInputView;
                              LoginEditTextView secondInputView = (LoginEditTextView)ViewBindings.findChildViewById(view, id);
                              if (secondInputView != null) {
                                 id = AccountResources.Ids.securityLeftContainer;
                                 FrameLayout leftContainer = (FrameLayout)ViewBindings.findChildViewById(view, id);
                                 if (leftContainer != null) {
                                    id = AccountResources.Ids.securityRightContainer;
                                    FrameLayout rightContainer = (FrameLayout)ViewBindings.findChildViewById(view, id);
                                    if (rightContainer != null) {
                                       // Reached only when all eleven children were found; the
                                       // root is cast, not searched.
                                       return new ActivitySecurityDetectionBinding((ConstraintLayout)view, titleText, subtitleText, iconImage, firstButton, buttonContainer, submitButton, inputView, hintText, secondInputView, leftContainer, rightContainer);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if securityHintText is absent, the chain stops after inputView, id still equals
      // AccountResources.Ids.securityHintText, and the message names it; the second input and both
      // containers are never searched.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeL(65538, null, inflater);
         if (result != null) {
            return (ActivitySecurityDetectionBinding) result.objValue;
         }
      }
      // Inflates with no parent and without attaching.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeLLZ(65539, null, inflater, parent, attachToParent);
         if (result != null) {
            return (ActivitySecurityDetectionBinding) result.objValue;
         }
      }
      // attachToRoot is always false here, so the returned view is the layout root that bind
      // expects; attaching is done separately below.
      View view = inflater.inflate(AccountResources.Layouts.activitySecurityDetection, parent, false);
      // A null parent with attachToParent true throws NullPointerException at addView.
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   /**
    * Returns the root held since bind unless the hook supplies a value.
    */
   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeV(1048576, this);
         if (result != null) {
            return (ConstraintLayout) result.objValue;
         }
      }
      return this.rootView;
   }
}
