/*
 * Flash-study screens for other modules. openAudioFloatWindow fetches the material asynchronously,
 * hops to the main thread, and showFloatWindow adds a title-and-close bar under the
 * AUDIO_FLOAT_VIEW key before starting the audio. The close button removes that view, stops the
 * player and runs the caller's onClose. showShanXueDialog keeps the dialog it shows so that
 * dismissDialogs can close it later. The remaining members give fixed answers or do nothing.
 */
package com.callaria.superclass.hybrid.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.callaria.superclass.base.utils.VoicePlayerUtils;
import com.callaria.superclass.network.retrofit.APIFactory;
import com.callaria.superclass.network.retrofit.Result;
import com.callaria.superclass.router.RouterManager;
import com.callaria.superclass.router.common.FlashLearnExtraCourseSharePosterData;
import com.callaria.superclass.router.common.ShanXueDialogData;
import com.callaria.superclass.router.service.IStudy2Service;
import com.callaria.superclass.ui.float_view.FloatViewManager;
import com.callaria.superclass.ui.toast.ToastManager;

import java.util.Collections;
import java.util.List;

import callbacks.PosterCallback;
import callbacks.UserPhoneProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The flash-study service: the audio float window of a flash material (its audio from the server,
 * played through VoicePlayerUtils) and the stage-result dialog.
 */
@Route(path = "/study2/service")
public class Study2ServiceImpl implements IStudy2Service {
    /**
     * Showing and closing the float window both use this key, so they must stay equal.
     */
    public static final String AUDIO_FLOAT_VIEW = "AudioFloatView";
    /**
     * Posting to this handler keeps the dialog, toast and view work on the main thread, whatever
     * thread the Retrofit callback runs on.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** A flash material: its title and audio. */
    public static class FlashMaterial {
        public String title;
        public String audioUrl;
    }

    interface Api {
        @GET("api/flash/material")
        Call<Result<FlashMaterial>> material(@Query("folderNumber") String folderNumber, @Query("materialId") String materialId,
                                             @Query("channel") String channel, @Query("type") String type);
    }

    /**
     * Only the latest stage dialog is held. A second show replaces the reference, and
     * dismissDialogs can no longer reach the earlier dialog.
     */
    private Dialog shanXueDialog;

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isStudyEnabled() {
        // Study is reported as enabled in every case.
        return true;
    }

    @Override
    public void openStudyPage(Context context, String params) {
        // params is handed to the router unchanged as the target to open.
        RouterManager.navigate(context, params);
    }

    @Override
    public List<String> getStudyTags() {
        // The list is always empty and cannot be modified.
        return Collections.emptyList();
    }

    /**
     * loadCallback is never called.
     */
    @Override
    public void observeStudyState(LifecycleOwner owner, LoadCallback loadCallback) {
    }

    /**
     * No poster is shown and callback is never answered.
     */
    @Override
    public void showSharePoster(Context activity, FlashLearnExtraCourseSharePosterData data, PosterCallback callback) {
    }

    /** The dialog's buttons answer actionListener with "1" (once more), "2" (next) or "0" (closed). */
    @Override
    public void showShanXueDialog(Context context, ShanXueDialogData data, UserPhoneProvider actionListener) {
        // The cancel listener fires on back or an outside touch, not on the button clicks. So "0"
        // and a button's code are never both sent for one dismissal.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(data.title)
                .setPositiveButton("下一关", (dialog, which) -> actionListener.onAction("2"))
                .setOnCancelListener(dialog -> actionListener.onAction("0"));
        // Without onceMoreBtnDisplay the dialog has only the next button, and "1" can never be
        // sent.
        if (data.onceMoreBtnDisplay) {
            builder.setNegativeButton("再来一次", (dialog, which) -> actionListener.onAction("1"));
        }
        // show() displays the dialog and returns it, and the reference is kept for dismissDialogs.
        shanXueDialog = builder.show();
    }

    @Override
    public void dismissDialogs(FragmentManager fragmentManager) {
        // Handles a call before any dialog was shown. The fragmentManager argument is not used.
        if (shanXueDialog != null) {
            shanXueDialog.dismiss();
            // Clearing the field makes a repeated dismissDialogs do nothing.
            shanXueDialog = null;
        }
    }

    /**
     * Shows the float window of the material over activity and plays its audio; the window's close
     * stops the audio.
     */
    @Override
    public void openAudioFloatWindow(Activity activity, String folderNumber, String materialId, String channel, String type,
                                     Runnable onClose, String flashInterval) {
        // enqueue returns at once, and the window appears only after the server answers.
        APIFactory.getApiService(Api.class).material(folderNumber, materialId, channel, type).enqueue(new Callback<Result<FlashMaterial>>() {
            @Override
            public void onResponse(Call<Result<FlashMaterial>> call, Response<Result<FlashMaterial>> response) {
                // body() is null for a non-2xx response, which leads to the fallback toast.
                Result<FlashMaterial> result = response.body();
                MAIN.post(() -> {
                    if (result != null && result.isSuccess() && result.data != null) {
                        showFloatWindow(activity, result.data, onClose);
                    } else {
                        // A failed result shows the server's msg, and a missing body shows the
                        // fixed fallback text.
                        ToastManager.getInstance().show(activity, result != null ? result.msg : "闪学内容获取失败");
                    }
                });
            }

            @Override
            public void onFailure(Call<Result<FlashMaterial>> call, Throwable t) {
                // Network or parsing failures give only a toast, and onClose is not run.
                MAIN.post(() -> ToastManager.getInstance().show(activity, "网络异常，请稍后重试"));
            }
        });
    }

    private static void showFloatWindow(Activity activity, FlashMaterial material, Runnable onClose) {
        // The activity may have finished while the request was in flight, and then nothing is
        // shown or played.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        LinearLayout bar = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setText(material.title);
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            // The close removes the view, stops the audio, then runs onClose.
            FloatViewManager.Companion.closeFloatView(AUDIO_FLOAT_VIEW);
            VoicePlayerUtils.getInstance().stop();
            // onClose is optional, and null skips it.
            if (onClose != null) {
                onClose.run();
            }
        });
        bar.addView(title);
        bar.addView(close);
        FloatViewManager.Companion.showFloatView(activity, AUDIO_FLOAT_VIEW, bar);
        // Audio starts only after the float window is shown, so the close button is there to stop
        // it.
        VoicePlayerUtils.getInstance().play(material.audioUrl);
    }
}
