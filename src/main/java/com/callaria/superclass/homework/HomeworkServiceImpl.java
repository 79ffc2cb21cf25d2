/*
 * Each navigation method builds an ARouter postcard for one path, adds its arguments under their
 * own names and navigates from the given activity or context. showRecordAudioDialog shows its
 * dialog first and then starts recording. The listener it passes closes the dialog on either
 * outcome. On success the listener uploads on a worker thread and posts the result back through
 * the main-looper handler.
 */
package com.callaria.superclass.homework;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callaria.superclass.homework.album.CameraAlbumServiceImpl;
import com.callaria.superclass.homeworkapi.IHomeworkService;
import com.callaria.superclass.model.UploadBean;
import com.callaria.superclass.router.service.SpeechAudioService;
import com.callaria.superclass.ui.toast.ToastManager;

import java.io.File;
import java.io.IOException;

import app.route.ActivityPaths;
import app.route.ServicePaths;
import okio.BufferedSource;
import okio.Okio;
import org.greenrobot.eventbus.EventBus;
import recording.RecordListener;

/**
 * The homework module's entry points. Its exam and analysis screens are not in this project: each
 * opens at its path in ActivityPaths, with the call's values as extras. The punch-in record dialog
 * records through SpeechAudioService, puts the recording into the file store and posts it as an
 * UploadBean.
 */
@Route(path = "/homework/service")
public class HomeworkServiceImpl implements IHomeworkService {
    /**
     * Bound to the main looper, so the upload thread's EventBus post and its toast run on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void init(Context context) {
    }

    @Override
    public void startExam(Activity activity, String examNumber, String lectureId, String clazzNumber, int examStatus,
                          boolean fromHome, int position, int skipPosition) {
        // Each value goes out under its parameter's name, and navigation starts the screen from
        // this activity.
        ARouter.getInstance().build(ActivityPaths.examDoExam)
                .withString("examNumber", examNumber)
                .withString("lectureId", lectureId)
                .withString("clazzNumber", clazzNumber)
                .withInt("examStatus", examStatus)
                .withBoolean("fromHome", fromHome)
                .withInt("position", position)
                .withInt("skipPosition", skipPosition)
                .navigation(activity);
    }

    @Override
    public void openExerciseAnalysis(Activity activity, String lectureId, String clazzNumber, String questionId,
                                     boolean wrongOnly, int index) {
        ARouter.getInstance().build(ActivityPaths.newExerciseLook)
                .withString("lectureId", lectureId)
                .withString("clazzNumber", clazzNumber)
                .withString("questionId", questionId)
                .withBoolean("wrongOnly", wrongOnly)
                .withInt("index", index)
                .navigation(activity);
    }

    /** The baseline (diagnostic) test or the end-of-course test, told apart by examType. */
    @Override
    public void startPlacementTest(Context context, String examNumber, String examType, String clazzNumber, boolean fromHome) {
        // examType goes through as given, and the same screen opens for both kinds of test.
        ARouter.getInstance().build(ActivityPaths.diagnosticDoExam)
                .withString("examNumber", examNumber)
                .withString("examType", examType)
                .withString("clazzNumber", clazzNumber)
                .withBoolean("fromHome", fromHome)
                .navigation(context);
    }

    /** Records at once, for at most maxRecordDuration seconds; "完成" ends the recording. */
    @Override
    public Dialog showRecordAudioDialog(Context context, int maxRecordDuration) {
        // The speech service is looked up by path on every call and cast; its recording outcome
        // reaches the listener below.
        SpeechAudioService speech = (SpeechAudioService) ARouter.getInstance().build(ServicePaths.homeworkSpeechAudilService).navigation(context);
        // The dialog is up before recording starts. 完成 asks the service to stop the recording, and
        // cancelling asks it to release the recording.
        Dialog dialog = new AlertDialog.Builder(context).setTitle("录音中")
                .setMessage("最长" + maxRecordDuration + "秒，说完点完成")
                .setPositiveButton("完成", (d, which) -> speech.stopRecord(context))
                .setOnCancelListener(d -> speech.releaseRecord())
                .show();
        // The same maxRecordDuration bounds the recording, in seconds.
        speech.startRecord(context, maxRecordDuration, new RecordListener() {
            @Override
            public void onRecordError(int errorType) {
                // Closes the dialog on a failed recording before telling the user.
                dialog.dismiss();
                ToastManager.getInstance().showToast(context, "录音失败");
            }

            @Override
            public void onRecordSuccess(String path, int duration) {
                dialog.dismiss();
                // upload blocks on the file read and the network, so it runs on its own thread.
                new Thread(() -> {
                    try (BufferedSource recording = Okio.buffer(Okio.source(new File(path)))) {
                        UploadBean bean = new UploadBean();
                        // Stored under punch with the extension mp4, which is the part of
                        // audio/mp4 after the slash.
                        bean.url = CameraAlbumServiceImpl.upload(recording.readByteArray(), "audio/mp4", "punch");
                        bean.duration = duration;
                        // The url and duration reach subscribers on the main thread.
                        handler.post(() -> EventBus.getDefault().post(bean));
                    } catch (IOException e) {
                        // Only an IOException from the read or the upload gets this toast.
                        handler.post(() -> ToastManager.getInstance().showToast(context, "录音上传失败"));
                    }
                }, "record-upload").start();
            }
        });
        // Returned so the caller can close the dialog itself.
        return dialog;
    }
}
