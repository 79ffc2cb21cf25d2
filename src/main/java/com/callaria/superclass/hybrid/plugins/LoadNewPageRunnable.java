/*
 * Runnable that asks the plugin's host to load a URL with the given headers, so loadNewPage can
 * hand the work to the host handler.
 */
package com.callaria.superclass.hybrid.plugins;

import java.util.HashMap;

public class LoadNewPageRunnable implements Runnable {
    public final PagePlugin pagePlugin;
    public final String url;
    public final HashMap headers;

    public LoadNewPageRunnable(PagePlugin pagePlugin, String url, HashMap headers) {
        this.pagePlugin = pagePlugin;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public void run() {
        this.pagePlugin.host.loadNewPage(this.url, this.headers, false);
    }
}
