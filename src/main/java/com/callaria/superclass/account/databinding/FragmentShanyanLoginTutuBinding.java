/*
 * Gives typed access to twenty child views of one inflated layout, so callers need not look them
 * up one by one. A caller either calls inflate, which inflates the fragmentShanyanLoginTutu layout
 * and passes its root to bind, or calls bind on a view that is already inflated. bind finds every
 * required child by id, in a fixed order, and calls the private constructor only when all of them
 * exist. Each method and the constructor first offer the call to the static $ic interceptor. When
 * it is set and returns a non-null result, that result is used in place of the normal path.
 */
package com.callaria.superclass.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.account.AccountResources;

/**
 * The root is a ConstraintLayout, and the Guideline and the three Group views bound here are
 * constraint helpers inside it. bind casts the given root to ConstraintLayout, so a root of any
 * other type throws ClassCastException.
 */
public final class FragmentShanyanLoginTutuBinding implements ViewBinding {
  /**
   * Static interceptor checked at the start of every method and of the constructor. While it is
   * null, each method runs its own body unchanged.
   */
  public static Interceptable $ic;

  /**
   * Per-instance holder for the interceptor runtime. It is transient, so Java serialization skips
   * it, and nothing in this class reads or writes it.
   */
  public transient FieldHolder $fh;

  /**
   * Root of the bound layout. getRoot returns it unless the interceptor supplies a result.
   */
  @NonNull public ConstraintLayout rootView;

  @NonNull public TextView textView1;

  @NonNull public TextView textView2;

  @NonNull public TextView textView3;

  @NonNull public TextView textView4;

  @NonNull public TextView textView5;

  @NonNull public TextView textView6;

  @NonNull public ImageView imageView1;

  @NonNull public ImageView imageView2;

  @NonNull public ImageView imageView3;

  @NonNull public LinearLayout layoutContainer1;

  @NonNull public LinearLayout layoutContainer2;

  @NonNull public Guideline guideline;

  @NonNull public LinearLayout layoutContainer3;

  @NonNull public LinearLayout layoutContainer4;

  @NonNull public Group firstGroup;

  @NonNull public Group secondGroup;

  @NonNull public Group thirdGroup;

  @NonNull public TextView textView7;

  @NonNull public TextView textView8;

  @NonNull public TextView textView9;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentShanyanLoginTutuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout layoutContainer1, @NonNull LinearLayout layoutContainer2,
      @NonNull Guideline guideline, @NonNull LinearLayout layoutContainer3,
      @NonNull LinearLayout layoutContainer4, @NonNull Group firstGroup,
      @NonNull Group secondGroup, @NonNull Group thirdGroup, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    // The static is read once into a local, so the check and the calls below all use the same
    // interceptor.
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      // All 21 arguments are packed in declaration order, with rootView at index 0 and textView9
      // at index 20. The interceptor sees them by position.
      Object[] initArgs = new Object[21];
      context.initArgs = initArgs;
      initArgs[0] = rootView;
      initArgs[1] = textView1;
      initArgs[2] = textView2;
      initArgs[3] = textView3;
      initArgs[4] = textView4;
      initArgs[5] = textView5;
      initArgs[6] = textView6;
      initArgs[7] = imageView1;
      initArgs[8] = imageView2;
      initArgs[9] = imageView3;
      initArgs[10] = layoutContainer1;
      initArgs[11] = layoutContainer2;
      initArgs[12] = guideline;
      initArgs[13] = layoutContainer3;
      initArgs[14] = layoutContainer4;
      initArgs[15] = firstGroup;
      initArgs[16] = secondGroup;
      initArgs[17] = thirdGroup;
      initArgs[18] = textView7;
      initArgs[19] = textView8;
      initArgs[20] = textView9;
      // The interceptor fills in context.flag here, and bit 1 of that flag decides who builds the
      // instance.
      interceptable.invokeUnInit(65536, context);
      int flag = context.flag;
      // If bit 1 is set, the interceptor runs the constructor body against this instance and the
      // assignments below are skipped. For example, flag 1 or 3 returns here, while flag 0 or 2
      // falls through to the plain field assignments.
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
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.layoutContainer1 = layoutContainer1;
    this.layoutContainer2 = layoutContainer2;
    this.guideline = guideline;
    this.layoutContainer3 = layoutContainer3;
    this.layoutContainer4 = layoutContainer4;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // A null result means the interceptor declines, and the stored root is returned.
      InterceptResult result = interceptable.invokeV(1048576, this);
      if (result != null) {
        return (ConstraintLayout) result.objValue;
      }
    }
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentShanyanLoginTutuBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65538, null, inflater);
      if (result != null) {
        return (FragmentShanyanLoginTutuBinding) result.objValue;
      }
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShanyanLoginTutuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLLZ(65539, null, inflater, parent, attachToParent);
      if (result != null) {
        return (FragmentShanyanLoginTutuBinding) result.objValue;
      }
    }
    // The layout is always inflated with attach set to false and added by hand below, so that
    // inflate returns the layout root rather than the parent. Passing parent still lets the
    // inflater build layout params that suit it.
    View root = inflater.inflate(AccountResources.Layout.fragmentShanyanLoginTutu, parent, false);
    if (attachToParent) {
      // Attaching requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up all twenty required children under rootView and builds the binding only when every
   * one is found.
   */
  @NonNull
  public static FragmentShanyanLoginTutuBinding bind(@NonNull View rootView) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, rootView);
      if (result != null) {
        return (FragmentShanyanLoginTutuBinding) result.objValue;
      }
    }
    // id always holds the id of the view currently being looked up, so the error path after the
    // block can name the one that failed.
    int id;
    // The labeled block works as a forward jump. Any null lookup breaks out to the error path, and
    // full success returns from inside the block, so the lines after it run only on failure. For
    // example, if textView1 through imageView3 are found but layoutContainer1 is not, id holds
    // layoutContainer1's id at the break.
    missingId: {
      id = AccountResources.ViewIds.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.layoutContainer1;
      LinearLayout layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer1 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.layoutContainer2;
      LinearLayout layoutContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer2 == null) {
        break missingId;
      }

      // The Guideline and the three Group helpers are required just like the ordinary views, and a
      // layout lacking any of them fails bind.
      id = AccountResources.ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.layoutContainer3;
      LinearLayout layoutContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer3 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.layoutContainer4;
      LinearLayout layoutContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer4 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.firstGroup;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.secondGroup;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.thirdGroup;
      Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdGroup == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = AccountResources.ViewIds.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new FragmentShanyanLoginTutuBinding((ConstraintLayout) rootView, textView1, textView2,
          textView3, textView4, textView5, textView6, imageView1, imageView2, imageView3,
          layoutContainer1, layoutContainer2, guideline, layoutContainer3, layoutContainer4,
          firstGroup, secondGroup, thirdGroup, textView7, textView8, textView9);
    }
    // Turns the numeric id into its full resource name for the message. getResourceName needs that
    // id to exist in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
