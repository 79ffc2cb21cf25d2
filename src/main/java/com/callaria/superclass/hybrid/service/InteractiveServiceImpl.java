/*
 * Refreshes a lesson's offline package on a background thread. A blocking Retrofit call asks where
 * the package is. The answer's relative url is resolved against the base url, downloaded with
 * OkHttp and unzipped entry by entry into the cache directory. Whatever happens, one
 * OfflineCacheEvent is posted to EventBus from the main thread.
 */
package com.callaria.superclass.hybrid.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.callaria.superclass.base.runtime.Env;
import com.callaria.superclass.network.retrofit.APIFactory;
import com.callaria.superclass.network.retrofit.Result;
import com.callaria.superclass.router.event.OfflineCacheEvent;
import com.callaria.superclass.router.service.IInteractiveService;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The live-interaction module's offline packages: the server names where a lesson's package of a
 * type is; it is downloaded and unpacked into the cache (offline/lessonNumber/type/). The end is
 * posted as OfflineCacheEvent: status 1 when the package is in place, else 0 with the reason.
 */
@Route(path = "/gt_live/interactive/service")
public class InteractiveServiceImpl implements IInteractiveService {
    /**
     * Posting through the main looper means EventBus subscribers are called on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * One client is reused for every package download.
     */
    private final OkHttpClient http = new OkHttpClient();

    /** Where a lesson's offline package is, relative to the base url. */
    public static class OfflinePackage {
        public String url;
    }

    interface Api {
        @GET("api/interactive/offline_package")
        Call<Result<OfflinePackage>> offlinePackage(@Query("lessonNumber") String lessonNumber, @Query("type") String type);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void refreshOfflineCache(String lessonNumber, String type) {
        // execute() blocks, so each refresh runs on its own thread rather than the caller's.
        new Thread(() -> {
            OfflineCacheEvent event;
            try {
                // body() is null when the response is not 2xx, which gives the "no answer" reason.
                Result<OfflinePackage> result = APIFactory.getApiService(Api.class).offlinePackage(lessonNumber, type).execute().body();
                if (result == null || !result.isSuccess() || result.data == null) {
                    // A failed result with a null msg ends up as the reason text "null" through
                    // String.valueOf below.
                    throw new IOException(result == null ? "no answer" : result.msg);
                }
                // For lesson "123" and type "h5" the files go under cacheDir/offline/123/h5.
                File dir = new File(Env.getApplicationContext().getCacheDir(), "offline/" + lessonNumber + "/" + type);
                // A relative url such as "pkg/a.zip" resolves under the base url's directory. A
                // bad base url throws IllegalArgumentException, which is caught as a
                // RuntimeException.
                unpack(HttpUrl.get(Env.getBaseUrl()).resolve(result.data.url), dir);
                // Status 1 is only reached after every entry has been written.
                event = new OfflineCacheEvent(1, "离线包已更新");
            } catch (IOException | RuntimeException e) {
                // Catching RuntimeException too means an event is posted on every path.
                event = new OfflineCacheEvent(0, String.valueOf(e.getMessage()));
            }
            // The lambda needs an effectively final copy, because event is assigned in two
            // branches.
            OfflineCacheEvent end = event;
            MAIN.post(() -> EventBus.getDefault().post(end));
        }, "offline-cache").start();
    }

    private void unpack(HttpUrl url, File dir) throws IOException {
        try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx download fails before anything is unpacked.
            if (!response.isSuccessful()) {
                throw new IOException("package answered " + response.code());
            }
            try (ZipInputStream zip = new ZipInputStream(response.body().byteStream())) {
                for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                    // Entry names are taken as paths relative to dir. Existing files with those
                    // names are overwritten, and files not in the package stay.
                    File file = new File(dir, entry.getName());
                    if (entry.isDirectory()) {
                        file.mkdirs();
                        continue;
                    }
                    // Parents are created here because a zip may list files without their
                    // directory entries.
                    file.getParentFile().mkdirs();
                    try (BufferedSink out = Okio.buffer(Okio.sink(file))) {
                        // The source reads only to the end of the current entry and is never
                        // closed, so the zip stream stays open for getNextEntry.
                        out.writeAll(Okio.source(zip));
                    }
                }
            }
        }
    }
}
