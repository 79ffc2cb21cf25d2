/*
 * Binds the password-forget tips layout, whose ConstraintLayout root holds a HeadBar and a
 * TextView that bind finds by id. inflate inflates activityPasswordForgetTips and hands the root
 * to bind. bind throws if either child is missing and otherwise builds the binding. Every method
 * first defers to the static $ic hook and runs its own body only when the hook is null or returns
 * null.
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
import com.callaria.superclass.account.AccountResources;
import com.callaria.superclass.ui.header.HeadBar;

public final class ActivityPasswordForgetTipsBinding implements ViewBinding {
   public static Interceptable $ic;
   public transient FieldHolder $fh;
   @NonNull
   public HeadBar headBar;
   @NonNull
   public ConstraintLayout rootView;
   @NonNull
   public TextView tipsText;

   private ActivityPasswordForgetTipsBinding(@NonNull ConstraintLayout rootView, @NonNull HeadBar headBar, @NonNull TextView tipsText) {
      // Titan hotfix hook: a patch may take over this constructor body.
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InitContext initContext = TitanRuntime.newInitContext();
         // The three arguments go to the hook at indexes 0 to 2 in parameter order; if the hook
         // sets bit 1 of the flag, it runs the body itself and the assignments below are skipped.
         Object[] initArgs = new Object[3];
         initContext.initArgs = initArgs;
         initArgs[0] = rootView;
         initArgs[1] = headBar;
         initArgs[2] = tipsText;
         interceptable.invokeUnInit(65536, initContext);
         int flag = initContext.flag;
         if ((flag & 1) != 0) {
            int initFlag = flag & 2;
            initContext.thisArg = this;
            interceptable.invokeInitBody(65536, initContext);
            return;
         }
      }
      this.rootView = rootView;
      this.headBar = headBar;
      this.tipsText = tipsText;
   }

   @NonNull
   public static ActivityPasswordForgetTipsBinding bind(@NonNull View view) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeL(65537, null, view);
         if (result != null) {
            return (ActivityPasswordForgetTipsBinding) result.objValue;
         }
      }
      // headBar is checked first, so if both views are missing the message names headBar; if only
      // tipsText is missing, id has moved on and the message names tipsText.
      int id = AccountResources.Ids.headBar;
      HeadBar headBar = (HeadBar)ViewBindings.findChildViewById(view, id);
      if (headBar != null) {
         id = AccountResources.Ids.tipsText;
         TextView tipsText = (TextView)ViewBindings.findChildViewById(view, id);
         if (tipsText != null) {
            // The root itself is cast rather than looked up, so a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new ActivityPasswordForgetTipsBinding((ConstraintLayout)view, headBar, tipsText);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityPasswordForgetTipsBinding inflate(@NonNull LayoutInflater inflater) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeL(65538, null, inflater);
         if (result != null) {
            return (ActivityPasswordForgetTipsBinding) result.objValue;
         }
      }
      // Same as inflating with no parent and without attaching.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityPasswordForgetTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
         InterceptResult result = interceptable.invokeLLZ(65539, null, inflater, parent, attachToParent);
         if (result != null) {
            return (ActivityPasswordForgetTipsBinding) result.objValue;
         }
      }
      // The layout is inflated unattached so that view stays its root for bind; a null parent with
      // attachToParent true fails at addView.
      View view = inflater.inflate(AccountResources.Layouts.activityPasswordForgetTips, parent, false);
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
      // Returns the root passed to bind unless the hook supplies a value.
      return this.rootView;
   }
}
