/*
 * Launches MainActivity from the package's launcher intent, as the system would, and checks the
 * start screen and behaviours that depend on later events. These include the four default tabs,
 * the home-only auto popup, the guide decision after sign-in, grade propagation, delayed tab
 * selection, the live-exit event and window insets. Sign-in, guide and grade state live in
 * singletons that these tests set directly. Asynchronous work is awaited with idleUntil, which
 * polls the main looper.
 */
package com.callaria.superclass.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.callaria.superclass.base.IAppContext;
import com.callaria.superclass.base.session.SignInUser;
import com.callaria.superclass.common.account.LocalGradeKt;
import com.callaria.superclass.router.RouterManager;
import com.callaria.superclass.router.event.OnLiveVideoExitEvent;
import com.callaria.tutu.activity.MainActivity;
import com.callaria.tutu.app.TutuApplication;
import com.callaria.tutu.home.AutoPopupPrefs;
import com.google.android.material.tabs.TabLayout;
import com.valdenix.guide.logic.GuideManager;
import com.valdenix.tab.data.TabEntity;
import com.valdenix.tab.data.TabFlag;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The app's start: MainActivity from the manifest's launcher intent. */
    private MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private MainActivity launchFromLauncher() throws Exception {
        // Asserting the launcher component shows the manifest's launcher entry is MainActivity,
        // rather than the test choosing it.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return launch(launcher);
    }

    /**
     * Up to 250 rounds of idle plus 20 ms sleep, about 5 s. The check after the loop fails the
     * test on timeout.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Prints what the screen shows: each visible text, in layout order. */
    private static void printScreen(android.view.View view) {
        // A view that is not visible skips its whole subtree, and empty TextViews are not printed.
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            System.out.println("screen: " + ((android.widget.TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printScreen(group.getChildAt(i));
        }
    }

    /** Also the start command (README): the app starts and the screen is printed. */
    @Test
    public void appStartsOnTheFourDefaultTabs() throws Exception {
        // Robolectric runs the manifest's application class, and the label comes from the context
        // that application installs.
        assertTrue(app instanceof TutuApplication);
        assertEquals("tutu", IAppContext.Companion.get().getAppLabel());
        MainActivity activity = launchFromLauncher();
        System.out.println("screen: " + activity.getClass().getName());
        printScreen(activity.getWindow().getDecorView());
        TabLayout tabs = activity.binding.tabLayout;
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"首页", "学习", "圈子", "我的"};
        // Each tab's tag is a TabEntity whose flag names the fragment that tab shows, in the same
        // order as the titles.
        TabFlag[] flags = {TabFlag.NewHomeFragment, TabFlag.StudyFragment, TabFlag.CircleFragment, TabFlag.MineFragment};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertSame(flags[i], ((TabEntity) tabs.getTabAt(i).getTag()).getTabFlag());
        }
        // The ids are looked up by name at run time, and home_content must be a direct child of
        // content_root.
        RelativeLayout contentRoot = activity.findViewById(app.getResources().getIdentifier("content_root", "id", app.getPackageName()));
        assertSame(contentRoot, activity.findViewById(app.getResources().getIdentifier("home_content", "id", app.getPackageName())).getParent());
    }

    @Test
    public void aPendingAutoPopupIsTriedOnlyOnTheHomeTab() throws Exception {
        MainActivity activity = launchFromLauncher();
        // Set directly, the pending popup survives selecting tab 1 and the pref still allows it.
        // Selecting home uses it up, after which shouldAutoPopup turns false.
        activity.pendingActivityCalendarAutoPopup = true;
        activity.binding.tabLayout.getTabAt(1).select();
        assertTrue(activity.pendingActivityCalendarAutoPopup);
        assertTrue(AutoPopupPrefs.INSTANCE.shouldAutoPopup(activity));
        activity.binding.tabLayout.getTabAt(0).select();
        idleUntil(() -> !AutoPopupPrefs.INSTANCE.shouldAutoPopup(activity));
    }

    @Test
    public void afterLoginTheGuideServiceDecidesWhatRuns() throws Exception {
        ARouter.openLog();
        // Resetting guideHandled before each sign-in makes idleUntil wait for this launch's guide
        // decision. User 1001 leads to a request for the guide page and user 1002 does not.
        GuideManager.INSTANCE.setGuideHandled(false);
        SignInUser.getInstance().signIn("1001");
        launchFromLauncher();
        idleUntil(GuideManager.INSTANCE::getGuideHandled);
        // the guide was due: its page (not in this build) was asked for
        assertTrue(ShadowLog.getLogsForTag("ARouter::").stream().anyMatch(l -> l.msg.contains("/guide/LearnGuideActivityNew")));

        // Clearing the logs keeps the first launch's guide request from satisfying the second
        // check.
        ShadowLog.clear();
        GuideManager.INSTANCE.setGuideHandled(false);
        SignInUser.getInstance().signIn("1002");
        launchFromLauncher();
        idleUntil(GuideManager.INSTANCE::getGuideHandled);
        assertFalse(ShadowLog.getLogsForTag("ARouter::").stream().anyMatch(l -> l.msg.contains("/guide/LearnGuideActivityNew")));
    }

    @Test
    public void aGradeChangeReachesThePosterManager() throws Exception {
        MainActivity activity = launchFromLauncher();
        // The grade is checked right away, without idling, so the change reaches the poster
        // manager synchronously.
        LocalGradeKt.setLocalGradeName("三年级");
        assertEquals("三年级", activity.mPosterManager.getGrade());
        activity.finish();
    }

    @Test
    public void delayedTabSelectionLiveExitAndInsetsRunThroughTheBase() throws Exception {
        // The default scheme intent is launched as is. Tab 1 is selected only after the main
        // looper idles, so the selection is posted.
        RouterManager.startDefaultScheme(app);
        Intent opened = shadowOf(app).getNextStartedActivity();
        MainActivity activity = launch(opened);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.binding.tabLayout.getSelectedTabPosition());

        // The live-exit event sends the user back to tab 0.
        EventBus.getDefault().post(new OnLiveVideoExitEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.binding.tabLayout.getSelectedTabPosition());

        // System bar insets of 24 top and 48 bottom become the root view's top and bottom padding.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
        ViewCompat.dispatchApplyWindowInsets(activity.binding.getRoot(), insets);
        assertEquals(24, activity.binding.getRoot().getPaddingTop());
        assertEquals(48, activity.binding.getRoot().getPaddingBottom());
    }
}
