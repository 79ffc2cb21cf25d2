/*
 * Gives typed access to the views of one evaluation module item, with a LinearLayout as its root.
 * inflate inflates the item layout and hands it to bind. bind casts the root, and the constructor
 * finds every child view once by id, so later code reads fields instead of searching the view
 * tree. The score row and the tags are the app's own CommentScoreView and CommentTagView types.
 */
package com.callaria.superclass.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callaria.superclass.comment.R;
import com.callaria.superclass.common.comment.view.CommentScoreView;
import com.callaria.superclass.common.comment.view.CommentTagView;

/** Binding for item_comment_module_layout: one evaluation module with its score, tags and comment. */
public final class ItemCommentModuleLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout commentCl;
    @NonNull
    public final View editViewEmpty;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final CommentScoreView scoreView;
    @NonNull
    public final LinearLayout subTitleCl;
    @NonNull
    public final CommentTagView tagView;
    @NonNull
    public final TextView tvCoinHint;
    @NonNull
    public final TextView tvModuleName;
    @NonNull
    public final TextView tvRoleName;
    @NonNull
    public final TextView tvScoreName;
    @NonNull
    public final TextView tvSubTitle;

    private ItemCommentModuleLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Each lookup runs once, here. An id missing from the layout leaves its field null despite
        // the @NonNull mark.
        commentCl = rootView.findViewById(R.id.comment_cl);
        editViewEmpty = rootView.findViewById(R.id.edit_view_empty);
        etComment = rootView.findViewById(R.id.et_comment);
        ivIcon = rootView.findViewById(R.id.iv_icon);
        scoreView = rootView.findViewById(R.id.score_view);
        subTitleCl = rootView.findViewById(R.id.sub_title_cl);
        tagView = rootView.findViewById(R.id.tag_view);
        tvCoinHint = rootView.findViewById(R.id.tv_coin_hint);
        tvModuleName = rootView.findViewById(R.id.tv_module_name);
        tvRoleName = rootView.findViewById(R.id.tv_role_name);
        tvScoreName = rootView.findViewById(R.id.tv_score_name);
        tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentModuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. The view is attached by hand below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_comment_module_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentModuleLayoutBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout; any other root makes this cast throw.
        return new ItemCommentModuleLayoutBinding((LinearLayout) rootView);
    }
}
