/*
 * Runnable that GtPagePlugin.openNewPage posts to the host handler; it loads url in the host with
 * the given headers and passes false as loadNewPage's third argument.
 */
package com.callaria.superclass.hybrid.plugins;

import java.util.HashMap;

public class LoadPageTask implements Runnable {

    private final String url;
    private final HashMap<String, String> headers;
    private final GtPagePlugin plugin;

    public LoadPageTask(GtPagePlugin plugin, String url, HashMap<String, String> headers) {
        this.plugin = plugin;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public void run() {
        GtPagePlugin.getHost(plugin).loadNewPage(url, headers, false);
    }
}
