/*
 * Gives typed access to the comment list footer layout, whose root is a single TextView. inflate
 * inflates the layout and passes it to bind, which wraps the root.
 */
package com.callaria.superclass.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callaria.superclass.comment.R;

/** Binding for item_comment_footer_layout, whose root is the footer text itself. */
public final class ItemCommentFooterLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvFooter;

    private ItemCommentFooterLayoutBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
        // tvFooter and rootView are the same object, so setting text through either one changes
        // the same view.
        this.tvFooter = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true, parent must not be
        // null, and the view is added to it after inflation.
        View root = inflater.inflate(R.layout.item_comment_footer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentFooterLayoutBinding bind(@NonNull View rootView) {
        // A root that is not a TextView makes this cast throw.
        return new ItemCommentFooterLayoutBinding((TextView) rootView);
    }
}
