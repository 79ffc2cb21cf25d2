/*
 * Listener handed to every share info request. A result goes on to the plugin's study report
 * share, and a failure message goes to its error toast, where an empty message falls back to a
 * fixed text.
 */
package com.callaria.superclass.hybrid.plugins;

import com.callaria.superclass.common.share.bean.StudyReportShareData;

import studyreport.ShareResultListener;

public class ShareInfoCallback implements ShareResultListener {
    private final ShareJsPlugin plugin;

    public ShareInfoCallback(ShareJsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onResponse(StudyReportShareData data) {
        ShareJsPlugin.invokeShareStudyReport(plugin, data);
    }

    @Override
    public void onErrorResponse(String failureMessage) {
        plugin.showShareError(failureMessage);
    }
}
