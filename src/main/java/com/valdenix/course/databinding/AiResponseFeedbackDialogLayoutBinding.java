/*
 * Inflates the feedback dialog layout and looks up its content column, comment box, close and
 * confirm views, title and grey view once, so the dialog reads them as fields.
 */
package com.valdenix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import courseres.R;

/** Binding for ai_response_feedback_dialog_layout. */
public final class AiResponseFeedbackDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout contentParent;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDialogTitle;
    @NonNull
    public final View viewGrey;

    /**
     * Each child is found once here, by id, in the tree under the root.
     */
    private AiResponseFeedbackDialogLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        contentParent = rootView.findViewById(R.id.content_parent);
        etComment = rootView.findViewById(R.id.et_comment);
        ivClose = rootView.findViewById(R.id.iv_close);
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
        tvDialogTitle = rootView.findViewById(R.id.tv_dialog_title);
        viewGrey = rootView.findViewById(R.id.view_grey);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiResponseFeedbackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false, even when attaching, still lets parent supply the
        // layout params; the add happens separately below.
        View root = inflater.inflate(R.layout.ai_response_feedback_dialog_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a FrameLayout.
        return new AiResponseFeedbackDialogLayoutBinding((FrameLayout) root);
    }
}
