/*
 * Fetches a counselor's WeChat follow tip from the server and reports the outcome to a listener.
 * The request runs asynchronously through Retrofit, and both outcomes are posted to a main-thread
 * handler, so the listener can safely touch views. A reply counts as success only when it has a
 * body, is marked successful and carries data.
 */
package com.callaria.superclass.common.followwechat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.callaria.superclass.network.retrofit.APIFactory;
import com.callaria.superclass.network.retrofit.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Asks the server for the WeChat of the user's teacher (counselor). */
public class GetTeacherWeChatUtil {
    /** The listener shows dialogs and toasts: it is answered on the main thread. */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Retrofit interface; the counselor id goes out as the counselor_id query parameter.
     */
    interface Api {
        @GET("api/counselor/wechat")
        Call<Result<FollowWeChatData>> teacherWeChat(@Query("counselor_id") String counselorId);
    }

    /**
     * The success callback gets the parsed data; the failure callback gets a message to show.
     */
    public interface OnGetTeacherWeChatListener<T> {
        void onGetTeacherWeChatSuccess(T data);

        void onGetTeacherWeChatFailed(String msg);
    }

    public static void requestTeacherWeChat(Activity activity, String counselorId,
                                            OnGetTeacherWeChatListener<FollowWeChatData> listener) {
        APIFactory.getApiService(Api.class).teacherWeChat(counselorId).enqueue(new Callback<Result<FollowWeChatData>>() {
            @Override
            public void onResponse(Call<Result<FollowWeChatData>> call, Response<Result<FollowWeChatData>> response) {
                Result<FollowWeChatData> result = response.body();
                // If any of the three checks fails, the reply is reported as a failure, even with
                // HTTP 200.
                if (result != null && result.isSuccess() && result.data != null) {
                    MAIN.post(() -> listener.onGetTeacherWeChatSuccess(result.data));
                } else {
                    // Without a body, the message is built from the HTTP code, for example
                    // "请求失败：500". With a body, the server's own msg is passed on as it is, and it
                    // may be null.
                    String msg = result != null ? result.msg : "请求失败：" + response.code();
                    MAIN.post(() -> listener.onGetTeacherWeChatFailed(msg));
                }
            }

            @Override
            public void onFailure(Call<Result<FollowWeChatData>> call, Throwable t) {
                // Transport errors such as a timeout or no network all get the same fixed message.
                MAIN.post(() -> listener.onGetTeacherWeChatFailed("网络异常，请稍后重试"));
            }
        });
    }
}
