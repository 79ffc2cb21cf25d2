package com.callaria.superclass.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.callaria.superclass.base.activity.NoahWebViewV2Activity;
import com.callaria.superclass.router.service.WebService;
import com.callaria.tutu.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPageLauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static android.webkit.WebView findWebView(android.view.View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.webkit.WebView found = findWebView(group.getChildAt(i));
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
        WebService.WebCommentInfo comment = new WebService.WebCommentInfo();
        comment.teacherNumber = "15786751973983424";
        WebPageLauncher.startWebPage(app, "https://web.example/report", config, comment);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        assertTrue(started.getBooleanExtra("hide_head", false));
        assertEquals("15786751973983424", started.getStringExtra("teacher_number"));

        NoahWebViewV2Activity page = Robolectric.buildActivity(NoahWebViewV2Activity.class, started).setup().get();
        assertEquals("学习报告", page.getTitle().toString());
        assertEquals("https://web.example/report", shadowOf(findWebView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void navigateToPathOpensTheRoutedActivity() {
        RouterManager.navigateToPath(app, "/accessory/MainActivity");
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
