/* Stand-in for the Hubble analytics SDK's fragment auto-track hooks (a vendor SDK the registry does not serve):
   the hooks only feed page-view analytics, so they record nothing here. */
package com.bjhl.hubble.sdk.autotrack.stub;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;

public final class FragmentHookStub {
    private FragmentHookStub() {
    }

    public static void hookOnHiddenChanged(Fragment fragment, boolean hidden) {
    }

    public static void hookFragmentSetUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
    }

    public static void hookFragmentPause(Fragment fragment) {
    }

    public static void hookFragmentResume(Fragment fragment) {
    }

    public static void hookFragmentViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
    }
}
