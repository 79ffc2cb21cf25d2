/*
 * Keeps one recording at a time in recorder, recordFile, recordStart and recordCallback.
 * startRecord clears any earlier recording and fills these fields; stopRecord, or the timed stop,
 * empties them through releaseRecord and answers the callback. The evaluator field holds the one
 * live speech evaluation, which each speakEvaluate replaces. loadAudio fills an audio cache keyed
 * by the url's MD5, startAudio plays from that cache, and deleteFileByWeek sweeps both cache
 * folders.
 */
package com.callaria.superclass.homework.speech;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.callaria.superclass.base.logger.MyLogger;
import com.callaria.superclass.base.runtime.Env;
import com.callaria.superclass.base.utils.MD5Util;
import com.callaria.superclass.base.utils.VoicePlayerUtils;
import com.callaria.superclass.homework.common.speecheval.event.SpeakEvaluateEvent;
import com.callaria.superclass.router.service.SpeechAudioService;
import com.callaria.superclass.voiceevaluation2.offline.sdk.ShengTongAudioEvaluator;
import com.callaria.superclass.voiceevaluation2.offline.sdk.ShengTongEvaluatorResult;
import com.callaria.superclass.voiceevaluation2.offline.sdk.ShengTongRecordError;
import com.callaria.superclass.voiceevaluation2.offline.sdk.ShengTongSDKManager;
import com.stkouyu.setting.RecordSetting;

import java.io.File;
import java.io.IOException;
import java.util.List;

import callbacks.RecordCallback;
import kotlin.Unit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import org.greenrobot.eventbus.EventBus;
import recording.RecordListener;

/**
 * Records from the microphone to an AAC file in the cache (stopped by stopRecord or after the
 * maximum seconds) and answers the recording's file and whole seconds, or an error code; downloads
 * audio to the cache and plays it through VoicePlayerUtils, from the cache when it is there; evaluates speech against a text with the offline evaluator and
 * posts the score (or why there is none) as a SpeakEvaluateEvent.
 */
@Route(path = "/homework/speech_audil/service")
public class SpeechAudioServiceImpl implements SpeechAudioService {
    /**
     * The errorType given to either kind of callback when starting or stopping fails.
     */
    public static final int ERROR_RECORD_FAILED = 1;
    private static final String TAG = "SpeechAudioService";
    /**
     * Seven days: 604,800,000 ms.
     */
    private static final long WEEK_MS = 7L * 24 * 60 * 60 * 1000;

    /**
     * A main-looper handler whose only posts are the timed stops, so stopRecord may clear all of
     * them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File recordFile;
    /**
     * The elapsedRealtime at start, which stopRecord turns into seconds.
     */
    private long recordStart;
    private RecordCallback recordCallback;
    private ShengTongAudioEvaluator evaluator;
    private final OkHttpClient http = new OkHttpClient();

    @Override
    public void init(Context context) {
    }

    @Override
    public void requestAudioPermission(Context from, boolean isOpen) {
    }

    @Override
    public void startRecord(Context from, int maxSeconds, RecordCallback callback) {
        // Releases a recording that is still running without answering its callback, which is
        // cleared.
        releaseRecord();
        recordCallback = callback;
        File dir = new File(from.getCacheDir(), "record");
        dir.mkdirs();
        // A timestamped .m4a under cache/record, the folder that deleteFileByWeek sweeps.
        recordFile = new File(dir, "record_" + System.currentTimeMillis() + ".m4a");
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder, file, prepare,
            // start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recordStart = SystemClock.elapsedRealtime();
            // A value of 0 or less means no timed stop; a value of 60 stops the recording after
            // 60,000 ms.
            if (maxSeconds > 0) {
                handler.postDelayed(() -> stopRecord(from), maxSeconds * 1000L);
            }
        } catch (Exception e) {
            MyLogger.w(TAG, "startRecord: " + e);
            // Frees a half-set recorder and clears the field; the callback parameter still gets
            // the answer.
            releaseRecord();
            answerError(callback, ERROR_RECORD_FAILED);
        }
    }

    @Override
    public void stopRecord(Context from) {
        // an evaluation that is recording ends here too, and is scored
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopRecord();
        }
        // When nothing is recording, nothing is answered.
        if (recorder == null) {
            return;
        }
        // Drops the timed stop so that it does not fire after this one.
        handler.removeCallbacksAndMessages(null);
        // Kept now, because releaseRecord below clears the field.
        RecordCallback callback = recordCallback;
        // Rounds up to whole seconds: 2,000 ms gives 2, and 2,001 ms gives 3.
        int seconds = (int) ((SystemClock.elapsedRealtime() - recordStart + 999) / 1000);
        try {
            // MediaRecorder.stop throws a RuntimeException when it received no valid data, for
            // example on a very short recording.
            recorder.stop();
        } catch (RuntimeException e) {
            MyLogger.w(TAG, "stopRecord: " + e);
            releaseRecord();
            answerError(callback, ERROR_RECORD_FAILED);
            return;
        }
        // Read before releaseRecord; the file itself stays in the cache.
        String path = recordFile.getAbsolutePath();
        releaseRecord();
        // Only the two callback kinds get an answer; any other kind is left unanswered.
        if (callback instanceof RecordListener) {
            ((RecordListener) callback).onRecordSuccess(path, seconds);
        } else if (callback instanceof recorder.RecordCallback) {
            ((recorder.RecordCallback) callback).onSuccess(path, seconds);
        }
    }

    /**
     * Mirrors stopRecord's dispatch for failures: a RecordListener gets onRecordError, and the
     * other kind gets onFinish.
     */
    private static void answerError(RecordCallback callback, int errorType) {
        if (callback instanceof RecordListener) {
            ((RecordListener) callback).onRecordError(errorType);
        } else if (callback instanceof recorder.RecordCallback) {
            ((recorder.RecordCallback) callback).onFinish(errorType);
        }
    }

    @Override
    public void speakEvaluate(Context context, String text) {
        ShengTongSDKManager manager = ShengTongSDKManager.getInstance();
        // The callback receives whether permission was granted, and initSDK runs only in that
        // case.
        manager.checkAndRequestPermission(context, granted -> {
            if (granted) {
                manager.initSDK();
            }
            // The old evaluator is released first, so only one evaluator is live.
            if (evaluator != null) {
                evaluator.release();
            }
            evaluator = new ShengTongAudioEvaluator(new ShengTongAudioEvaluator.EvaluatorListener() {
                @Override
                public void onStartRecordFail(ShengTongRecordError error) {
                    // With no score, the result is null and error carries the message.
                    EventBus.getDefault().post(new SpeakEvaluateEvent(null, error.getMessage()));
                }

                @Override
                public void onScore(ShengTongEvaluatorResult result, String originResult) {
                    // Posts the raw result text, not the parsed result.
                    EventBus.getDefault().post(new SpeakEvaluateEvent(originResult, null));
                }
            });
            // The text to be evaluated goes into the RecordSetting.
            evaluator.startRecord(new RecordSetting(text));
            // The lambda implements a Kotlin function type, which must return Unit.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void loadAudio(List<String> idData) {
        for (String url : idData) {
            File file = cachedAudio(url);
            HttpUrl httpUrl = HttpUrl.parse(url);
            // Skips urls that OkHttp cannot parse and urls already cached; each other url is
            // fetched on its own.
            if (httpUrl == null || file.exists()) {
                continue;
            }
            // enqueue runs the request and these callbacks on OkHttp's threads, not on the
            // caller's.
            http.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MyLogger.w(TAG, "loadAudio " + url + ": " + e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        MyLogger.w(TAG, "loadAudio " + url + ": " + response.code());
                        // Closing frees the connection when the body is not read.
                        response.close();
                        return;
                    }
                    // written aside first, so that a half-loaded file is never played
                    File part = new File(file.getPath() + ".part");
                    try (BufferedSink sink = Okio.buffer(Okio.sink(part))) {
                        // Copies the whole body into the .part file.
                        sink.writeAll(response.body().source());
                    } finally {
                        response.close();
                    }
                    // The file appears under its cache name only when complete; a failed rename
                    // leaves the .part file in place.
                    part.renameTo(file);
                }
            });
        }
    }

    /** Where the audio of this url is kept in the cache. */
    private static File cachedAudio(String url) {
        // Uses Env's application context, because loadAudio and startAudio receive no Context.
        File dir = new File(Env.getApplicationContext().getCacheDir(), "audio");
        dir.mkdirs();
        // The same url always maps to the same file; a null url is hashed as the text null.
        return new File(dir, MD5Util.MD5Encode(String.valueOf(url), "UTF-8"));
    }

    @Override
    public void startAudio(String id, boolean isPlay) {
        if (isPlay) {
            File cached = cachedAudio(id);
            // isPlay false does nothing. Otherwise the cached file plays when present; if not, id
            // itself is handed to the player.
            VoicePlayerUtils.getInstance().play(cached.exists() ? cached.getAbsolutePath() : id);
        }
    }

    @Override
    public void stopAudio() {
        VoicePlayerUtils.getInstance().stop();
    }

    @Override
    public void deleteFileByWeek() {
        long now = System.currentTimeMillis();
        for (String dir : new String[]{"record", "audio"}) {
            // A missing folder gives null, which is treated as empty.
            File[] files = new File(Env.getApplicationContext().getCacheDir(), dir).listFiles();
            for (File file : files == null ? new File[0] : files) {
                // A file last changed eight days ago is deleted and one changed six days ago is
                // kept; .part leftovers are swept too.
                if (now - file.lastModified() > WEEK_MS) {
                    file.delete();
                }
            }
        }
    }

    @Override
    public void releaseRecord() {
        if (recorder != null) {
            // Frees the recorder without stopping it, so an unfinished recording is never
            // answered.
            recorder.release();
            recorder = null;
        }
        recordCallback = null;
    }
}
