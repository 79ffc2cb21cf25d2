/*
 * Holds typed references to the views of the course evaluation dialog layout, whose root is a
 * FrameLayout. inflate builds the layout and hands it to bind. bind casts the root, and the
 * constructor looks up each child view once by id, so callers read fields instead of searching the
 * view tree.
 */
package com.callaria.superclass.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callaria.superclass.comment.R;

/** Binding for dialog_course_evaluation_layout. */
public final class DialogCourseEvaluationLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final RecyclerView rvCommentModules;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final View viewGrey;

    private DialogCourseEvaluationLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for any id the layout lacks, even though the fields are marked
        // @NonNull.
        clContent = rootView.findViewById(R.id.cl_content);
        ivClose = rootView.findViewById(R.id.iv_close);
        rvCommentModules = rootView.findViewById(R.id.rv_comment_modules);
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
        viewGrey = rootView.findViewById(R.id.view_grey);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCourseEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent set to false, so parent only supplies layout
        // params. The view is added by hand below when the caller asks for it.
        View root = inflater.inflate(R.layout.dialog_course_evaluation_layout, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCourseEvaluationLayoutBinding bind(@NonNull View rootView) {
        // rootView must be a FrameLayout, or this cast throws ClassCastException.
        return new DialogCourseEvaluationLayoutBinding((FrameLayout) rootView);
    }
}
