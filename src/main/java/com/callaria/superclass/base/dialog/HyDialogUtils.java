/*
 * Builds, shows and returns a themed dialog with one button that closes it and that a touch
 * outside does not close. A static interceptor can take over the constructor or the dialog factory
 * before the default code runs.
 */
package com.callaria.superclass.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.hybrid.R;

public class HyDialogUtils {
    /**
     * Shared by every instance; while it is null each method runs only its own code.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public HyDialogUtils() {
        // Titan hotfix hook: a patch may replace the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Bit 1 set means the patch runs the init body with this instance, and the default
            // body is skipped.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    public static Dialog exerciseEverydayDialog(Context context) {
        // Titan hotfix hook: a patch may supply the result instead
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, context);
            // A non-null result means the patch handled the call, so its object is returned as the
            // dialog; otherwise the default dialog is built.
            if (invokeL != null) {
                return (Dialog) invokeL.objValue;
            }
        }
        Dialog dialog = new Dialog(context, R.style.ExerciseEverydayDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_exercise_everyday, null);
        // The listener keeps this dialog, so the button dismisses exactly the one returned.
        contentView.findViewById(R.id.exercise_everyday_button).setOnClickListener(new DismissClickListener(dialog));
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        // Shown before return, so callers get an already visible dialog.
        dialog.show();
        return dialog;
    }

    /** The exercise-everyday dialog's button: closes the dialog. */
    private static class DismissClickListener implements View.OnClickListener {
        private final Dialog dialog;

        DismissClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
}
