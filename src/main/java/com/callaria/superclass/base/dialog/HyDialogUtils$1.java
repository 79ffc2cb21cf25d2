package com.callaria.superclass.base.dialog;

import android.app.Dialog;
import android.view.View;

/** The exercise-everyday dialog's button: closes the dialog. */
class HyDialogUtils$1 implements View.OnClickListener {
    private final Dialog dialog;

    HyDialogUtils$1(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
