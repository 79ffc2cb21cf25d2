package com.callaria.superclass.statistical;

import com.callaria.superclass.base.statistical.Tracker;

/** Reports of the web container. */
public class HybridReportHelper {
    /** Whether a page's data request was answered from the prefetch cache. */
    public static void reportDataPrefetch(String originUrl, String pageUrl, String dataApi, boolean hit) {
        Tracker.d("HybridReport", "dataPrefetch")
                .withString("originUrl", originUrl)
                .withString("pageUrl", pageUrl)
                .withString("dataApi", dataApi)
                .withString("hit", hit ? "1" : "0")
                .trackToBizTable();
    }
}
