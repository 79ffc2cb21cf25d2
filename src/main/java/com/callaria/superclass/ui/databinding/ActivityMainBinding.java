/*
 * Inflates activity_main and holds its root, the home content frame and the tab layout, so the
 * screen reaches them without lookups of its own; the root is kept both privately for getRoot and
 * publicly as contentRoot.
 */
package com.callaria.superclass.ui.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.callaria.tutu.R;
import com.google.android.material.tabs.TabLayout;

/** View binding of layout activity_main. */
public final class ActivityMainBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout contentRoot;
    public final FrameLayout homeContent;
    public final TabLayout tabLayout;

    private ActivityMainBinding(RelativeLayout rootView, FrameLayout homeContent, TabLayout tabLayout) {
        this.rootView = rootView;
        this.contentRoot = rootView;
        this.homeContent = homeContent;
        this.tabLayout = tabLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException unless the layout's root element is a RelativeLayout.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_main, null, false);
        // An id missing from the layout leaves its field null.
        return new ActivityMainBinding(root, root.findViewById(R.id.home_content), root.findViewById(R.id.tab_layout));
    }
}
