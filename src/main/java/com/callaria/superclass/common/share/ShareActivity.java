package com.callaria.superclass.common.share;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Host of the share screens started with action "com.bjhl.plugins.share.noanim": shows the
 * fragment named by the FRAGMENT extra, with the intent's extras as its arguments.
 */
public class ShareActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), extras.getString("FRAGMENT"));
            fragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }
}
