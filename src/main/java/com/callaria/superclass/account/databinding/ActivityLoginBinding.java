/*
 * Wraps the login screen's inflated layout and hands out typed references to its fourteen views:
 * the root plus thirteen children found by id. Callers either pass an already inflated root to
 * bind, or call an inflate method, which inflates the activityLogin layout and then delegates to
 * bind. bind looks the children up one after another and builds the object through the private
 * constructor, so every instance made on the normal path holds non-null views. Each method first
 * offers its call to the static $ic hook and runs its own body only when the hook is absent or
 * returns no result.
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

public final class ActivityLoginBinding implements ViewBinding {
   /**
    * Shared by every method of this class; while it is null, every call goes straight to the body
    * that follows the hook check.
    */
   public static Interceptable $ic;
   public transient FieldHolder $fh;
   @NonNull
   public LinearLayout agreementLayout;
   @NonNull
   public ImageView baiduImage;
   @NonNull
   public LinearLayout bottomLayout;
   @NonNull
   public ImageView closeImage;
   @NonNull
   public ConstraintLayout contentLayout;
   @NonNull
   public ImageView eyeImage;
   @NonNull
   public FrameLayout fragmentContainer;
   @NonNull
   public LinearLayout formLayout;
   @NonNull
   public ImageView logoImage;
   @NonNull
   public ImageView qqImage;
   /**
    * Always the same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
    */
   @NonNull
   public ConstraintLayout rootView;
   @NonNull
   public TextView titleText;
   @NonNull
   public ImageView wechatImage;
   @NonNull
   public ImageView weiboImage;

   /**
    * Only bind calls this, after it has checked that every argument is non-null, so the
    * constructor does no checks of its own.
    */
   private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage, @NonNull LinearLayout formLayout, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout fragmentContainer, @NonNull ImageView closeImage, @NonNull ImageView eyeImage, @NonNull LinearLayout bottomLayout, @NonNull LinearLayout agreementLayout, @NonNull TextView titleText, @NonNull ImageView qqImage, @NonNull ImageView wechatImage, @NonNull ImageView weiboImage, @NonNull ImageView baiduImage) {
      // Titan hotfix hook: a patch may take over this constructor body.
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InitContext initContext = TitanRuntime.newInitContext();
         // The fourteen arguments are packed in parameter order, so index 0 is the root and index
         // 13 is baiduImage; a replacement body reads them by position.
         Object[] initArgs = new Object[14];
         initContext.initArgs = initArgs;
         initArgs[0] = rootView;
         initArgs[1] = logoImage;
         initArgs[2] = formLayout;
         initArgs[3] = contentLayout;
         initArgs[4] = fragmentContainer;
         initArgs[5] = closeImage;
         initArgs[6] = eyeImage;
         initArgs[7] = bottomLayout;
         initArgs[8] = agreementLayout;
         initArgs[9] = titleText;
         initArgs[10] = qqImage;
         initArgs[11] = wechatImage;
         initArgs[12] = weiboImage;
         initArgs[13] = baiduImage;
         interceptable.invokeUnInit(65536, initContext);
         int flag = initContext.flag;
         // When the hook sets bit 1 of the flag, it runs the constructor body itself with this as
         // the target, and the assignments below are skipped, leaving the fields as that body set
         // them.
         if ((flag & 1) != 0) {
            int initFlag = flag & 2;
            initContext.thisArg = this;
            interceptable.invokeInitBody(65536, initContext);
            return;
         }
      }
      // Normal path: each reference is stored as passed, with no checks.
      this.rootView = rootView;
      this.logoImage = logoImage;
      this.formLayout = formLayout;
      this.contentLayout = contentLayout;
      this.fragmentContainer = fragmentContainer;
      this.closeImage = closeImage;
      this.eyeImage = eyeImage;
      this.bottomLayout = bottomLayout;
      this.agreementLayout = agreementLayout;
      this.titleText = titleText;
      this.qqImage = qqImage;
      this.wechatImage = wechatImage;
      this.weiboImage = weiboImage;
      this.baiduImage = baiduImage;
   }

   /**
    * Returns the hook's result if it gives one; otherwise resolves each required child under view
    * and fails on the first one that is missing.
    */
   @NonNull
   public static ActivityLoginBinding bind(@NonNull View view) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeL(65537, null, view);
         if (result != null) {
            return (ActivityLoginBinding) result.objValue;
         }
      }
      // id always holds the id of the most recent lookup, so when a lookup returns null and the
      // nesting falls through, the exception below can name that exact view.
      int id = AccountResources.Ids.logoImage;
      ImageView logoImage = (ImageView)ViewBindings.findChildViewById(view, id);
      if (logoImage != null) {
         id = AccountResources.Ids.formLayout;
         LinearLayout formLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
         if (formLayout != null) {
            id = AccountResources.Ids.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
               id = AccountResources.Ids.fragmentContainer;
               FrameLayout fragmentContainer = (FrameLayout)ViewBindings.findChildViewById(view, id);
               if (fragmentContainer != null) {
                  id = AccountResources.Ids.closeImage;
                  ImageView closeImage = (ImageView)ViewBindings.findChildViewById(view, id);
                  if (closeImage != null) {
                     id = AccountResources.Ids.eyeImage;
                     ImageView eyeImage = (ImageView)ViewBindings.findChildViewById(view, id);
                     if (eyeImage != null) {
                        id = AccountResources.Ids.bottomLayout;
                        LinearLayout bottomLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (bottomLayout != null) {
                           id = AccountResources.Ids.agreementLayout;
                           LinearLayout agreementLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                           if (agreementLayout != null) {
                              id = AccountResources.Ids.titleText;
                              TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
                              if (titleText != null) {
                                 id = AccountResources.Ids.qqImage;
                                 ImageView qqImage = (ImageView)ViewBindings.findChildViewById(view, id);
                                 if (qqImage != null) {
                                    id = AccountResources.Ids.wechatImage;
                                    ImageView wechatImage = (ImageView)ViewBindings.findChildViewById(view, id);
                                    if (wechatImage != null) {
                                       id = AccountResources.Ids.weiboImage;
                                       ImageView weiboImage = (ImageView)ViewBindings.findChildViewById(view, id);
                                       if (weiboImage != null) {
                                          id = AccountResources.Ids.baiduImage;
                                          ImageView baiduImage = (ImageView)ViewBindings.findChildViewById(view, id);
                                          if (baiduImage != null) {
                                             // Reached only when all thirteen lookups succeeded;
                                             // casting view throws ClassCastException if the given
                                             // root is not a ConstraintLayout.
                                             return new ActivityLoginBinding((ConstraintLayout)view, logoImage, formLayout, contentLayout, fragmentContainer, closeImage, eyeImage, bottomLayout, agreementLayout, titleText, qqImage, wechatImage, weiboImage, baiduImage);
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
         }
      }

      // Example: if logoImage, formLayout and contentLayout are found but fragmentContainer is
      // not, id still holds AccountResources.Ids.fragmentContainer and the message names that
      // resource; the later views are never looked up.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeL(65538, null, inflater);
         if (result != null) {
            return (ActivityLoginBinding) result.objValue;
         }
      }
      // Inflates with no parent, so the layout's root gets no parent layout params and is not
      // attached anywhere.
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * parent may be null only when attachToParent is false, because the attach step calls
    * parent.addView directly.
    */
   @NonNull
   public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeLLZ(65539, null, inflater, parent, attachToParent);
         if (result != null) {
            return (ActivityLoginBinding) result.objValue;
         }
      }
      // Inflating with false and adding the view by hand keeps view as the layout's own root,
      // which bind requires; parent, if given, still supplies layout params.
      View view = inflater.inflate(AccountResources.Layouts.activityLogin, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // If a child is missing, bind throws even though the view may already have been added to
      // parent.
      return bind(view);
   }

   /**
    * Returns the root held by this binding unless the hook supplies another value.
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
