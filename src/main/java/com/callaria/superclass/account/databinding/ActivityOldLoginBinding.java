/*
 * Binds the older login layout, activityOldLogin, to typed fields for its root and eight children.
 * inflate inflates that layout and passes the root to bind, which resolves each child by id in a
 * fixed order. bind constructs the binding only when every child is present; otherwise it throws,
 * naming the first missing id. Each method first defers to the static $ic hook and runs its own
 * body only when the hook is null or returns null.
 */
package com.callaria.superclass.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.callaria.superclass.account.AccountResources;

public final class ActivityOldLoginBinding implements ViewBinding {
   public static Interceptable $ic;
   public transient FieldHolder $fh;
   @NonNull
   public FrameLayout fragmentContainer;
   /**
    * Filled from the view with id oldLoginFormLayout, not formLayout, so this field does not share
    * ActivityLoginBinding's id for the same name.
    */
   @NonNull
   public LinearLayout formLayout;
   @NonNull
   public ImageView helpImage;
   @NonNull
   public ImageView logoImage;
   @NonNull
   public ImageView qqImage;
   @NonNull
   public ConstraintLayout rootView;
   @NonNull
   public TextView titleText;
   @NonNull
   public ImageView closeImage;
   @NonNull
   public ImageView wechatImage;

   /**
    * Parameter order differs from field declaration order; the hook's argument array follows this
    * parameter order.
    */
   private ActivityOldLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage, @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout formLayout, @NonNull TextView titleText, @NonNull ImageView closeImage, @NonNull ImageView helpImage, @NonNull ImageView qqImage, @NonNull ImageView wechatImage) {
      // Titan hotfix hook: a patch may take over this constructor body.
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InitContext initContext = TitanRuntime.newInitContext();
         // Index 0 is rootView and index 8 is wechatImage, matching the parameter list.
         Object[] initArgs = new Object[9];
         initContext.initArgs = initArgs;
         initArgs[0] = rootView;
         initArgs[1] = logoImage;
         initArgs[2] = fragmentContainer;
         initArgs[3] = formLayout;
         initArgs[4] = titleText;
         initArgs[5] = closeImage;
         initArgs[6] = helpImage;
         initArgs[7] = qqImage;
         initArgs[8] = wechatImage;
         interceptable.invokeUnInit(65536, initContext);
         int flag = initContext.flag;
         // When bit 1 of the flag is set, the hook runs the body instead and the assignments below
         // do not happen.
         if ((flag & 1) != 0) {
            int initFlag = flag & 2;
            initContext.thisArg = this;
            interceptable.invokeInitBody(65536, initContext);
            return;
         }
      }
      this.rootView = rootView;
      this.logoImage = logoImage;
      this.fragmentContainer = fragmentContainer;
      this.formLayout = formLayout;
      this.titleText = titleText;
      this.closeImage = closeImage;
      this.helpImage = helpImage;
      this.qqImage = qqImage;
      this.wechatImage = wechatImage;
   }

   /**
    * Lookups run in the order logoImage, fragmentContainer, formLayout, titleText, closeImage,
    * helpImage, qqImage, wechatImage; the first null result stops the chain.
    */
   @NonNull
   public static ActivityOldLoginBinding bind(@NonNull View view) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeL(65537, null, view);
         if (result != null) {
            return (ActivityOldLoginBinding) result.objValue;
         }
      }
      int id = AccountResources.Ids.logoImage;
      ImageView logoImage = (ImageView)ViewBindings.findChildViewById(view, id);
      if (logoImage != null) {
         id = AccountResources.Ids.fragmentContainer;
         FrameLayout fragmentContainer = (FrameLayout)ViewBindings.findChildViewById(view, id);
         if (fragmentContainer != null) {
            // A layout that has only a formLayout id fails here, with a message naming
            // oldLoginFormLayout.
            id = AccountResources.Ids.oldLoginFormLayout;
            LinearLayout formLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (formLayout != null) {
               id = AccountResources.Ids.titleText;
               TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
               if (titleText != null) {
                  id = AccountResources.Ids.closeImage;
                  ImageView closeImage = (ImageView)ViewBindings.findChildViewById(view, id);
                  if (closeImage != null) {
                     id = AccountResources.Ids.helpImage;
                     ImageView helpImage = (ImageView)ViewBindings.findChildViewById(view, id);
                     if (helpImage != null) {
                        id = AccountResources.Ids.qqImage;
                        ImageView qqImage = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (qqImage != null) {
                           id = AccountResources.Ids.wechatImage;
                           ImageView wechatImage = (ImageView)ViewBindings.findChildViewById(view, id);
                           if (wechatImage != null) {
                              // The root is cast, not looked up, so a root that is not a
                              // ConstraintLayout ends in ClassCastException rather than the
                              // message below.
                              return new ActivityOldLoginBinding((ConstraintLayout)view, logoImage, fragmentContainer, formLayout, titleText, closeImage, helpImage, qqImage, wechatImage);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if helpImage is missing, id was last set to AccountResources.Ids.helpImage, so
      // the message ends with that resource's name; qqImage and wechatImage are never searched.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityOldLoginBinding inflate(@NonNull LayoutInflater inflater) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeL(65538, null, inflater);
         if (result != null) {
            return (ActivityOldLoginBinding) result.objValue;
         }
      }
      // Equivalent to passing no parent and false.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityOldLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeLLZ(65539, null, inflater, parent, attachToParent);
         if (result != null) {
            return (ActivityOldLoginBinding) result.objValue;
         }
      }
      // Always inflated with attachToRoot false so the returned view is the layout root; attaching
      // happens afterwards, and a null parent with attachToParent true throws NullPointerException
      // at addView.
      View view = inflater.inflate(AccountResources.Layouts.activityOldLogin, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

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
