/*
 * Builds the share panel in code from the fragment's arguments. The title and all three buttons
 * come from the parcelled share model, except the copy button, which uses a separate argument.
 * Every button first runs its action and then finishes the whole hosting activity, not just the
 * fragment.
 */
package com.callaria.superclass.common.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.callaria.superclass.base.utils.PackageUtils;
import com.callaria.superclass.common.share.bean.KeChengKaShareModel;
import com.callaria.superclass.common.share.manager.platform.model.ShareMessage;
import com.callaria.superclass.common.share.manager.platform.wechat.WechatShareMessageBuilder;

import sharechannel.ShareChannelManager;

/**
 * The share screen of a link (args: ShareModel, copy_share_url): its title, and buttons that share
 * it, with its image as the thumbnail, to a WeChat chat or Moments, or copy the link. Each button closes the screen.
 */
public class AnotherShareFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Read once, when the view is created; the buttons' lambdas keep this instance.
        KeChengKaShareModel model = args.getParcelable("ShareModel");
        LinearLayout panel = new LinearLayout(requireContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        title.setText(model.title);
        panel.addView(title);
        // The message is built again on each click, from the model's current fields.
        panel.addView(button("微信好友", () -> ShareChannelManager.wechatSession().share(link(model))));
        panel.addView(button("朋友圈", () -> ShareChannelManager.wechatTimeline().share(link(model))));
        // Copies the copy_share_url argument, not the model's copyShareUrl field.
        panel.addView(button("复制链接", () -> PackageUtils.copyToClipboard(requireContext(), args.getString("copy_share_url"))));
        return panel;
    }

    private static ShareMessage link(KeChengKaShareModel model) {
        // The model's img becomes the thumbnail URL, so an empty img gives a message without a
        // thumbnail.
        return new WechatShareMessageBuilder().buildWebpageMessage(model.title, model.content, model.url, model.img);
    }

    private Button button(String text, Runnable action) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            action.run();
            // Runs after the action returns, so the share request or the copy has already been
            // made.
            requireActivity().finish();
        });
        return button;
    }
}
