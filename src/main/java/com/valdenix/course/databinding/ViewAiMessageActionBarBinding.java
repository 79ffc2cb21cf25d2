package com.valdenix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import courseres.R;

/** Binding for view_ai_message_action_bar, a merge layout inflated into its parent. */
public final class ViewAiMessageActionBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView ivCopy;
    @NonNull
    public final ImageView ivDislike;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final TextView ivRegenerate;

    private ViewAiMessageActionBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
        ivCopy = rootView.findViewById(R.id.iv_copy);
        ivDislike = rootView.findViewById(R.id.iv_dislike);
        ivLike = rootView.findViewById(R.id.iv_like);
        ivRegenerate = rootView.findViewById(R.id.iv_regenerate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the layout into parent (a merge layout always attaches) and binds it. */
    @NonNull
    public static ViewAiMessageActionBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_ai_message_action_bar, parent);
        return new ViewAiMessageActionBarBinding(parent);
    }
}
