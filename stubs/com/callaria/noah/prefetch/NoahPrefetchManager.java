// Stand-in for the hybrid container's data prefetch cache (com.callaria.noah): the response of a
// page's data api, kept per full page url and api, with the time it was stored. A miss is an empty
// object (no "timestamp" and "response").
package com.callaria.noah.prefetch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NoahPrefetchManager {
    public static final NoahPrefetchManager INSTANCE = new NoahPrefetchManager();
    public static final NoahPrefetchManager Companion = INSTANCE;

    private final Map<String, JSONObject> cache = new ConcurrentHashMap<>();

    public void putPrefetchData(String fullPageUrl, String dataApi, String response) throws JSONException {
        JSONObject entry = new JSONObject();
        entry.put("timestamp", String.valueOf(System.currentTimeMillis()));
        entry.put("response", response);
        cache.put(fullPageUrl + "\n" + dataApi, entry);
    }

    /** Drops every api's data of the page, so that it is fetched anew. */
    public void removePrefetchData(String fullPageUrl) {
        cache.keySet().removeIf(key -> key.startsWith(fullPageUrl + "\n"));
    }

    public JSONObject getPrefetchData(String fullPageUrl, String dataApi) {
        JSONObject entry = cache.get(fullPageUrl + "\n" + dataApi);
        return entry != null ? entry : new JSONObject();
    }
}
