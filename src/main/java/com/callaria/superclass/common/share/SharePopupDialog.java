/*
 * Shows a horizontal row of three buttons that pass a click on to a listener. The listener is read
 * when a button is clicked, so it may be set after the dialog is built.
 */
package com.callaria.superclass.common.share;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

/** The poster share panel: save the poster, share it to a WeChat chat, or to Moments. Each button closes it. */
public class SharePopupDialog extends Dialog {
    public interface OnShareClickListener {
        void clickShareDownloadPoster();

        void clickShareWx();

        void clickSharePyq();
    }

    /**
     * Null until setOnShareClickListener is called; clicks before then only close the dialog.
     */
    private OnShareClickListener listener;

    public SharePopupDialog(Context context) {
        super(context);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.HORIZONTAL);
        // The lambdas read the field when they run, not when the dialog is built.
        panel.addView(button(context, "保存图片", () -> listener.clickShareDownloadPoster()));
        panel.addView(button(context, "微信好友", () -> listener.clickShareWx()));
        panel.addView(button(context, "朋友圈", () -> listener.clickSharePyq()));
        setContentView(panel);
    }

    private Button button(Context context, String text, Runnable action) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            // Closes the dialog before calling the listener, and closes it even when no listener
            // is set.
            dismiss();
            if (listener != null) {
                action.run();
            }
        });
        return button;
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.listener = listener;
    }
}
