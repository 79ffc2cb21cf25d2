/*
 * Exercises RouterManager's entry points against the Robolectric application. The intent each call
 * starts is read from the shadow application's started-activity queue, where nextStarted gives
 * null if nothing was started. App-scheme URLs open routed activities with query parameters as
 * extras, while web URLs and web jump links open the web container with BUNDLE_CUSTOM_WEBKIT_URL.
 * Routing is gated by the static RouterManager.isInitialized. Module setup is checked through the
 * lookup paths ARouter logs, as captured by ShadowLog.
 */
package com.callaria.superclass.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.callaria.superclass.base.IAppContext;
import com.callaria.superclass.base.activity.NoahWebViewV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RouterManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Matches a substring of any message logged under the tag so far in the test.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void appUrlOpensTheRoutedScreenWithItsQueryAsExtras() {
        // The path after the host names the activity, and the query parameter becomes a string
        // extra of the same name.
        RouterManager.navigate(app, "supertutu://web/NoahWebViewV2Activity?BUNDLE_CUSTOM_WEBKIT_TITLE=Plan");
        Intent started = nextStarted();
        assertEquals(NoahWebViewV2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("Plan", started.getStringExtra("BUNDLE_CUSTOM_WEBKIT_TITLE"));
    }

    @Test
    public void webUrlsOpenTheWebContainer() {
        // Surrounding spaces are trimmed and the scheme-relative URL gets an https: prefix.
        RouterManager.openUrl(app, "  //web.example/page ");
        assertEquals("https://web.example/page", nextStarted().getStringExtra("BUNDLE_CUSTOM_WEBKIT_URL"));
        // A jump link with category=web opens its percent-decoded link parameter, so %3A%2F%2F and
        // %3F and %3D come back as ://, ? and =.
        RouterManager.navigateUrlWithFlag(app, "supertutu://jump?category=web&link=https%3A%2F%2Fweb.example%2Fa%3Fb%3D1", 5);
        assertEquals("https://web.example/a?b=1", nextStarted().getStringExtra("BUNDLE_CUSTOM_WEBKIT_URL"));
    }

    @Test
    public void emptyUrlOnlyLogsAndNothingRunsBeforeInit() {
        // An empty URL starts nothing and only logs under the Tracker tag.
        RouterManager.navigate(app, "");
        assertNull(nextStarted());
        assertTrue(logged("Tracker", "Router.navigation url is empty"));
        // With the flag cleared, navigate and dispatchIntent start nothing. The finally block
        // restores the static flag so later tests in the same process still route.
        RouterManager.isInitialized = false;
        try {
            RouterManager.navigate(app, "https://web.example/page");
            RouterManager.dispatchIntent(app, new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.example/page")));
            assertNull(nextStarted());
        } finally {
            RouterManager.isInitialized = true;
        }
    }

    @Test
    public void dispatchIntentNavigatesToTheIntentsDataUrl() {
        RouterManager.dispatchIntent(app, new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.example/from-push")));
        assertEquals("https://web.example/from-push", nextStarted().getStringExtra("BUNDLE_CUSTOM_WEBKIT_URL"));
    }

    @Test
    public void initModulesAsksForTheCallServiceOnlyForItsLabels() {
        // With logging on, ARouter logs each path it is asked for, which is how this test sees
        // which services init requested.
        ARouter.openLog();
        RouterManager.initModules();
        assertTrue(logged("ARouter::", "[/gt_live/provider]"));
        // Under the app's own context the call service is not requested, but after installing a
        // context with a different label a second initModules asks for it.
        assertTrue(!logged("ARouter::", "[/call/service]"));
        IAppContext.Companion.install(app, new IAppContext() {
            @Override
            public String getAppLabel() {
                return "valdenix";
            }

            @Override
            public String getUserProtocolUrl() {
                // Empty URLs and false only complete the interface; this test reads only the
                // label.
                return "";
            }

            @Override
            public String getUserPrivacyPolicyUrl() {
                return "";
            }

            @Override
            public String getChildPolicyUrl() {
                return "";
            }

            @Override
            public boolean changeNewHomeBffApi() {
                return false;
            }
        });
        RouterManager.initModules();
        assertTrue(logged("ARouter::", "[/call/service]"));
    }
}
