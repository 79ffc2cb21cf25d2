/*
 * Drives the live room's top-bar guides in a Robolectric activity whose content holds the energy,
 * coin and backpack views at fixed x offsets. Each attach function adds a guide layout to the
 * window's decor view and returns whether it did so. The tests find the guide there, tap it to
 * dismiss it, then check that the dismiss callback ran and the layout is gone. Showing a guide
 * stores its shown flag at once, so a later attach returns false. A guide whose target is hidden
 * is neither shown nor stored. A last test checks that the fragment factories return a new object
 * on each call.
 */
package com.baijiahulian.live.ui.flow.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import com.baijiahulian.live.ui.R;
import com.baijiahulian.live.ui.flow.DecoratorFragmentFactory;
import com.baijiahulian.live.ui.flow.DecoratorFragmentProvider;
import com.bjhl.android.zenberix_basesdk.logic.guide.LiveGuideClipStepDetectorKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LiveTopGuideTest {
    /** A live room's top bar: the energy and coin badges and the backpack button. */
    private FragmentActivity liveRoom() {
        // setup() takes the activity through create, start and resume, so it has a window whose
        // decor view can take overlays.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        // Each view is shifted by translationX inside a FrameLayout: energy 100, coin 200 and
        // backpack 400 px. The layout params make them 80, 60 and 50 px wide.
        root.addView(badge(activity, R.id.flow_badge_energy, 100), new FrameLayout.LayoutParams(80, 40));
        root.addView(badge(activity, R.id.flow_badge_coin, 200), new FrameLayout.LayoutParams(60, 40));
        root.addView(badge(activity, R.id.flow_backpack, 400), new FrameLayout.LayoutParams(50, 50));
        activity.setContentView(root);
        // Running queued main-thread work lets layout finish, so window locations read later are
        // real.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private View badge(FragmentActivity activity, int id, int x) {
        View view = new View(activity);
        view.setId(id);
        view.setTranslationX(x);
        return view;
    }

    /**
     * Only direct children of the decor view are searched, which is where the guides are expected.
     * Null means no guide of that type is attached.
     */
    private <T extends View> T overlay(FragmentActivity activity, Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        return null;
    }

    /**
     * A down and an up at the same point and time form a tap. Both events go straight to the given
     * view's dispatchTouchEvent, not through the window.
     */
    private void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void energyGuideClipsTheBadgeUntilTappedAndIsShownOnce() {
        FragmentActivity activity = liveRoom();
        boolean[] dismissed = new boolean[1];
        // The Kotlin callback returns Unit, so the Java lambda returns null. The one-element array
        // lets the lambda record the dismissal.
        assertTrue(LiveEnergyTopGuideLayoutKt.attachEnergyGuide(activity, () -> { dismissed[0] = true; return null; }));
        LiveEnergyTopGuideLayout guide = overlay(activity, LiveEnergyTopGuideLayout.class);
        // The shown flag is already stored while the guide is still on screen.
        assertTrue(LiveGuideClipStepDetectorKt.isLiveShowedGuide(activity, LiveEnergyTopGuideLayout.KEY_SP_ENERGY));

        View arrow = guide.findViewById(R.id.guide_arrow_id);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        View energy = activity.findViewById(R.id.flow_badge_energy);
        int[] at = new int[2];
        energy.getLocationInWindow(at);
        ConstraintLayout.LayoutParams arrowParams = (ConstraintLayout.LayoutParams) arrow.getLayoutParams();
        // The expected clip runs from 10 dp left of the energy badge to its left edge plus both
        // badge widths (80 + 60) plus 20 px. The arrow's start margin must sit at the middle,
        // within 1 px. With the badge at 100 px and density 1, that is 90 to 260, so about 175.
        int clipLeft = at[0] - dp(activity, 10);
        int clipRight = at[0] + 80 + 60 + 20;
        assertEquals((clipLeft + clipRight) / 2, arrowParams.getMarginStart(), 1);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.guide_next_id).getVisibility());

        // A tap at (1, 1) on the guide dismisses it, even though that point is left of the energy
        // badge.
        tap(guide, 1, 1);
        assertTrue(dismissed[0]);
        assertNull(overlay(activity, LiveEnergyTopGuideLayout.class));
        // Because the flag was stored, a second attach is refused.
        assertFalse(LiveEnergyTopGuideLayoutKt.attachEnergyGuide(activity, () -> null));
    }

    @Test
    public void backpackGuideIsSkippedForAHiddenButtonAndStoredOnceShown() {
        FragmentActivity activity = liveRoom();
        View backpack = activity.findViewById(R.id.flow_backpack);
        // A GONE button makes the attach refuse and stores no shown flag, so the guide can still
        // appear once the button is visible.
        backpack.setVisibility(View.GONE);
        assertFalse(LiveBackpackTopGuideLayoutKt.attachBackpackGuide(activity, () -> null));
        assertFalse(LiveGuideClipStepDetectorKt.isLiveShowedGuide(activity, LiveBackpackTopGuideLayout.KEY_SP_BACKPACK));

        backpack.setVisibility(View.VISIBLE);
        boolean[] dismissed = new boolean[1];
        assertTrue(LiveBackpackTopGuideLayoutKt.attachBackpackGuide(activity, () -> { dismissed[0] = true; return null; }));
        assertTrue(LiveGuideClipStepDetectorKt.isLiveShowedGuide(activity, LiveBackpackTopGuideLayout.KEY_SP_BACKPACK));
        LiveBackpackTopGuideLayout guide = overlay(activity, LiveBackpackTopGuideLayout.class);
        // For the backpack guide the test checks the bubble view.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.guide_bubble_id).getVisibility());
        tap(guide, 1, 1);
        assertTrue(dismissed[0]);
        assertFalse(LiveBackpackTopGuideLayoutKt.attachBackpackGuide(activity, () -> null));
    }

    @Test
    public void decoratorFactoriesBuildAFreshFlowFragmentEachTime() {
        // The comparison is by identity, so each invoke must build a new fragment.
        assertTrue(DecoratorFragmentFactory.INSTANCE.invoke() != DecoratorFragmentFactory.INSTANCE.invoke());
        assertTrue(DecoratorFragmentProvider.INSTANCE.invoke() != DecoratorFragmentProvider.INSTANCE.invoke());
    }

    /**
     * Converts dp to px with the system density, rounding to nearest. For example, 10 dp at
     * density 2.75 gives 27.5 + 0.5, so 28 px.
     */
    private int dp(FragmentActivity activity, int value) {
        return (int) (value * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
