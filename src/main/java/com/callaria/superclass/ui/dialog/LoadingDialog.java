/*
 * Hands out one loading helper per context from a shared map, so repeated calls for the same
 * screen reuse one dialog. Each show creates the dialog only once and replaces its content with a
 * new text view holding the message.
 */
package com.callaria.superclass.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import java.util.WeakHashMap;

/** One loading dialog per context, with a message. */
public class LoadingDialog {
    private static final WeakHashMap<Context, LoadingDialog> DIALOGS = new WeakHashMap<>();

    private final Context context;
    private Dialog dialog;

    private LoadingDialog(Context context) {
        this.context = context;
    }

    public static LoadingDialog with(Context context) {
        return DIALOGS.computeIfAbsent(context, LoadingDialog::new);
    }

    public void showLoading(boolean cancelable, String message) {
        // The dialog is made on first show and then kept, so hideLoading and isShowing act on the
        // same window as a later show.
        if (dialog == null) {
            dialog = new Dialog(context);
        }
        TextView text = new TextView(context);
        text.setPadding(48, 48, 48, 48);
        text.setText(message);
        dialog.setContentView(text);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
