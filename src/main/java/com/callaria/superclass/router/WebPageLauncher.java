/*
 * Builds an explicit Intent for NoahWebViewV2Activity from a URL, a WebViewConfig and an optional
 * WebCommentInfo. It copies each setting into a string-keyed extra and starts the activity from
 * the given context.
 */
package com.callaria.superclass.router;

import android.content.Context;
import android.content.Intent;

import com.callaria.superclass.base.activity.NoahWebViewV2Activity;
import com.callaria.superclass.router.service.WebService.WebCommentInfo;
import com.callaria.superclass.router.service.WebService.WebViewConfig;

public final class WebPageLauncher {
    public WebPageLauncher() {
    }

    public static void startWebPage(Context context, String url, WebViewConfig config, WebCommentInfo commentInfo) {
        Intent starter = new Intent(context, NoahWebViewV2Activity.class);
        // A null config is replaced by a default-constructed one, so every config extra is still
        // written with that object's defaults.
        if(config == null) config = new WebViewConfig();
        int flags = config.flags;
        // A value of 0 means no flags were chosen, and it becomes FLAG_ACTIVITY_NEW_TASK, which
        // Android needs to start an activity from a non-Activity context. A nonzero value replaces
        // it entirely. For example, passing FLAG_ACTIVITY_CLEAR_TOP alone leaves NEW_TASK unset.
        starter.setFlags(flags == 0 ? Intent.FLAG_ACTIVITY_NEW_TASK : flags);
        // The keys are plain strings, so renaming one has to be matched wherever these extras are
        // read.
        starter.putExtra("BUNDLE_CUSTOM_WEBKIT_URL", url);
        starter.putExtra("BUNDLE_CUSTOM_WEBKIT_TITLE", config.title);
        starter.putExtra("SHOW_RIGHT_BTN", config.showRightBtn);
        starter.putExtra("BUNDLE_SHOW_NAVIGATION_BAR", config.showNavigationBar);
        starter.putExtra("BUNDLE_HIDE_LOADING", config.hideLoading);
        starter.putExtra("BUNDLE_SHOW_STATUS_BAR", config.showStatusBar);
        starter.putExtra("hide_head", config.hideHead);
        starter.putExtra("UNUSED_TITLE", config.unusedTitle);
        starter.putExtra("BUNDLE_ORIENTATION", config.orientation);
        starter.putExtra("BUNDLE_IS_FORBIDDEN_HARDBACK", config.forbiddenHardback);
        starter.putExtra("BUNDLE_DISABLE_SCREENSHOT_LISTEN", config.disableScreenshotListen);
        starter.putExtra("is_show_left_close", config.showLeftClose);
        starter.putExtra("BUNDLE_ADVANCE_STRATEGY", config.advanceStrategy);
        starter.putExtra("uaAppend", config.uaAppend);
        starter.putExtra("no_intercept_not_domain_white_list", config.noInterceptNotDomainWhiteList);
        // The comment extras are written only when commentInfo is given. Otherwise they are
        // absent, and readers fall back to their own defaults.
        if(commentInfo != null) {
            starter.putExtra("page_type", commentInfo.pageType);
            starter.putExtra("BUNDLE_PAGE_SOURCE", commentInfo.pageSource);
            starter.putExtra("comment_content", commentInfo.commentContent);
            starter.putExtra("is_five_star_comment", commentInfo.fiveStarComment);
            starter.putExtra("teacher_number", commentInfo.teacherNumber);
        }
        context.startActivity(starter);
    }
}
