/*
 * Checks that WebPageLauncher turns a WebViewConfig and a WebCommentInfo into intent extras. It
 * then builds NoahWebViewV2Activity from that intent and checks how each setting shows up on the
 * page, window and WebView. It also checks that a plain route path opens its activity. find walks
 * the view tree depth first and returns the first view of the asked type, or null.
 */
package com.callaria.superclass.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.callaria.superclass.base.activity.NoahWebViewV2Activity;
import com.callaria.superclass.router.service.WebService;
import com.callaria.superclass.account.ChangePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPageLauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Pre-order search: a matching parent is returned before its children are searched.
     */
    private static <T extends android.view.View> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theWebContainerOpensWithTheLaunchersExtrasAndShowsTheUrl() {
        WebService.WebViewConfig config = new WebService.WebViewConfig();
        config.title = "学习报告";
        config.hideHead = true;
        config.orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        config.showStatusBar = false;
        config.uaAppend = "tutu/1.0";
        config.forbiddenHardback = true;
        config.hideLoading = true;
        WebService.WebCommentInfo comment = new WebService.WebCommentInfo();
        comment.teacherNumber = "15786751973983424";
        // Starting from the application rather than an activity needs FLAG_ACTIVITY_NEW_TASK, and
        // comparing with equals shows it is the only flag set.
        WebPageLauncher.startWebPage(app, "https://web.example/report", config, comment);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        // hideHead travels as hide_head and the teacher number as teacher_number.
        assertTrue(started.getBooleanExtra("hide_head", false));
        assertEquals("15786751973983424", started.getStringExtra("teacher_number"));

        NoahWebViewV2Activity page = Robolectric.buildActivity(NoahWebViewV2Activity.class, started).setup().get();
        // Each setting is checked on the page: the title, the loaded URL, landscape orientation,
        // fullscreen from showStatusBar false, and uaAppend added after a space.
        assertEquals("学习报告", page.getTitle().toString());
        android.webkit.WebView webView = find(page.getWindow().getDecorView(), android.webkit.WebView.class);
        assertEquals("https://web.example/report", shadowOf(webView).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(webView.getSettings().getUserAgentString().endsWith(" tutu/1.0"));
        // With hideLoading set, the progress bar stays GONE even when the loading view is asked
        // for.
        page.showPageLoadingView();
        assertEquals(View.GONE, find(page.getWindow().getDecorView(), ProgressBar.class).getVisibility());
        // With forbiddenHardback set, back does not finish the page.
        page.onBackPressed();
        assertFalse(page.isFinishing());
    }

    @Test
    public void navigateToPathOpensTheRoutedActivity() {
        RouterManager.navigateToPath(app, "/account/ChangePasswordActivity");
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
