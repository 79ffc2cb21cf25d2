/*
 * Fetches a lesson's share info from the server by class lesson id and hands it to a
 * ShareResultListener. The request runs asynchronously through Retrofit, and every outcome is
 * posted to a main-thread handler. Unlike the WeChat tip request, success here needs only a
 * successful result, so the data passed on can still be null.
 */
package com.callaria.superclass.common.share;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.callaria.superclass.common.share.bean.StudyReportShareData;
import com.callaria.superclass.network.retrofit.APIFactory;
import com.callaria.superclass.network.retrofit.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import studyreport.ShareResultListener;

/** Asks the server for a lesson's share info. */
public class ShareInfoRequester {
    /** The listener shares and toasts: it is answered on the main thread. */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    interface Api {
        @GET("api/lesson/share_info")
        Call<Result<StudyReportShareData>> shareInfo(@Query("clazzLessonId") String clazzLessonId);
    }

    public static void request(Context context, String clazzLessonId, ShareResultListener listener) {
        APIFactory.getApiService(Api.class).shareInfo(clazzLessonId).enqueue(new Callback<Result<StudyReportShareData>>() {
            @Override
            public void onResponse(Call<Result<StudyReportShareData>> call, Response<Result<StudyReportShareData>> response) {
                Result<StudyReportShareData> result = response.body();
                // A successful result is passed on even when its data is null, so the listener
                // must check for that.
                if (result != null && result.isSuccess()) {
                    MAIN.post(() -> listener.onResponse(result.data));
                } else {
                    // The error message is null when the reply had no body, the same as for a
                    // transport error.
                    String msg = result != null ? result.msg : null;
                    MAIN.post(() -> listener.onErrorResponse(msg));
                }
            }

            @Override
            public void onFailure(Call<Result<StudyReportShareData>> call, Throwable t) {
                // Network failures carry no message at all; the listener chooses the text to show.
                MAIN.post(() -> listener.onErrorResponse(null));
            }
        });
    }
}
