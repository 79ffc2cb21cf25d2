package com.callaria.superclass.ui.float_view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/** Float windows over a screen's content, one per tag (e.g. "AudioFloatView"). */
public class FloatViewManager {
    public static final FloatViewManager Companion = new FloatViewManager();

    private final Map<String, View> views = new HashMap<>();

    /** Shows view over the activity's content under tag, in place of one shown before. */
    public void showFloatView(Activity activity, String tag, View view) {
        closeFloatView(tag);
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        views.put(tag, view);
    }

    public View getFloatView(String tag) {
        return views.get(tag);
    }

    public void closeFloatView(String tag) {
        View view = views.remove(tag);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
