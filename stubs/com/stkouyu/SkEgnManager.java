// Stand-in for the ShengTong offline speech evaluation engine (com.stkouyu, not served by any registry),
// written from its callers. The engine starts once it is given a partner id and key. startRecord records
// 16 kHz mono PCM from the microphone to a WAV file in the cache until stopRecord, one second of silence
// after speech (with silence detection on) or the longest time the reference text allows, then scores
// the audio itself: the voiced time (20 ms frames above an energy floor) against the time the reference
// text takes to read aloud, and answers the score as JSON through onScore, on the main thread.
package com.stkouyu;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.stkouyu.listener.OnInitEngineListener;
import com.stkouyu.listener.OnRecorderListener;
import com.stkouyu.setting.EngineSetting;
import com.stkouyu.setting.RecordSetting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records and scores in Java rather than through the ShengTong engine. The score measures only how
 * long the speaker was voiced against how long the reference text takes to read, not how the text
 * was pronounced, which is what the real engine judges.
 */
public class SkEgnManager {
    public static final int STATUS_NOT_READY = 0;
    public static final int STATUS_IDLE = 1;
    public static final int STATUS_RECORDING = 2;

    private static final int RATE = 16000;
    private static final int FRAMES_PER_SECOND = 50;
    private static final int FRAME = RATE / FRAMES_PER_SECOND;
    private static final double VOICED_RMS = 500;
    /** Seconds to read one Chinese character or one word aloud. */
    private static final double SECONDS_PER_UNIT = 0.4;

    private static SkEgnManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private EngineSetting setting;
    private volatile boolean ready;
    private volatile boolean recording;
    private volatile boolean stopRequested;
    private volatile boolean cancelled;
    private volatile OnRecorderListener listener;
    private volatile String lastRecordPath;

    public static synchronized SkEgnManager getInstance(Context context) {
        if (instance == null) {
            instance = new SkEgnManager();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void initNativeEngine(String partnerId, String partnerKey, String userId, EngineSetting setting) {
        this.setting = setting;
        OnInitEngineListener init = setting.getOnInitEngineListener();
        if (init != null) {
            init.onStartInitEngine();
        }
        ready = !TextUtils.isEmpty(partnerId) && !TextUtils.isEmpty(partnerKey);
        if (init != null && ready) {
            init.onInitEngineSuccess();
        } else if (init != null) {
            init.onInitEngineFailed("partner id or key missing");
        }
    }

    public void startRecord(RecordSetting recordSetting, OnRecorderListener recorderListener) {
        if (!ready || recording) {
            recorderListener.onStartRecordFail(ready ? "engine busy" : "engine not initialized");
            return;
        }
        listener = recorderListener;
        recording = true;
        stopRequested = false;
        cancelled = false;
        File file = new File(context.getCacheDir(), "skegn_" + System.currentTimeMillis() + ".wav");
        new Thread(() -> record(recordSetting.getRefText(), file), "skegn-record").start();
    }

    public void stopRecord() {
        stopRequested = true;
    }

    public void cancel() {
        cancelled = true;
        stopRequested = true;
    }

    public String getLastRecordPath() {
        return lastRecordPath;
    }

    public int getEngineStatus() {
        return !ready ? STATUS_NOT_READY : recording ? STATUS_RECORDING : STATUS_IDLE;
    }

    public void clearActivityListener() {
        listener = null;
    }

    public void recycle() {
        cancel();
        ready = false;
        listener = null;
    }

    private void record(String refText, File file) {
        double expectedSeconds = Math.max(1, readingUnits(refText)) * SECONDS_PER_UNIT;
        int maxFrames = (int) ((expectedSeconds * 2 + 2) * FRAMES_PER_SECOND);
        AudioRecord audio;
        try {
            int buffer = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), FRAME * 2);
            audio = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, buffer);
            audio.startRecording();
        } catch (RuntimeException e) {
            recording = false;
            answer(l -> l.onStartRecordFail(String.valueOf(e)));
            return;
        }
        answer(OnRecorderListener::onStart);
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        short[] frame = new short[FRAME];
        int frames = 0;
        int voiced = 0;
        int silentAfterSpeech = 0;
        // While recording, this stub never calls onTick, onRecording or onPause. Unless cancelled,
        // a listener gets only onStart, onRecordEnd, then onScore, or onStartRecordFail if writing
        // fails.
        while (!stopRequested && frames < maxFrames) {
            int read = audio.read(frame, 0, FRAME);
            if (read <= 0) {
                break;
            }
            double energy = 0;
            for (int i = 0; i < read; i++) {
                energy += (double) frame[i] * frame[i];
                pcm.write(frame[i]);
                pcm.write(frame[i] >> 8);
            }
            frames++;
            if (Math.sqrt(energy / read) >= VOICED_RMS) {
                voiced++;
                silentAfterSpeech = 0;
            } else if (voiced > 0 && ++silentAfterSpeech >= FRAMES_PER_SECOND && setting.isVADEnabled()) {
                break;
            }
        }
        audio.stop();
        audio.release();
        recording = false;
        answer(OnRecorderListener::onRecordEnd);
        if (cancelled) {
            return;
        }
        try {
            writeWav(file, pcm.toByteArray());
            lastRecordPath = file.getAbsolutePath();
            double voicedSeconds = (double) voiced / FRAMES_PER_SECOND;
            // Example: the reference text "你好" counts 2 units, so 0.8 s is expected. 30 voiced
            // frames make 0.6 s, so overall = round(100 × 0.6 / 0.8) = 75. Speaking for 1.6 s
            // scores 50, since the score is the shorter time over the longer.
            JSONObject result = new JSONObject()
                    .put("overall", Math.round(100 * Math.min(voicedSeconds, expectedSeconds) / Math.max(voicedSeconds, expectedSeconds)))
                    .put("duration", (double) frames / FRAMES_PER_SECOND)
                    .put("voicedDuration", voicedSeconds);
            String score = new JSONObject().put("refText", refText).put("audioPath", lastRecordPath).put("result", result).toString();
            answer(l -> l.onScore(score));
        } catch (IOException | JSONException e) {
            answer(l -> l.onStartRecordFail(String.valueOf(e)));
        }
    }

    /** Chinese characters count one each, other letters and digits one a word. */
    private static int readingUnits(String text) {
        int units = 0;
        boolean inWord = false;
        for (int i = 0; text != null && i < text.length(); i++) {
            char c = text.charAt(i);
            boolean han = Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
            if (han || (Character.isLetterOrDigit(c) && !inWord)) {
                units++;
            }
            inWord = !han && Character.isLetterOrDigit(c);
        }
        return units;
    }

    private static void writeWav(File file, byte[] pcm) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(pcm.length);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(pcm);
        }
    }

    private void answer(Consumer<OnRecorderListener> call) {
        mainHandler.post(() -> {
            OnRecorderListener current = listener;
            if (current != null) {
                call.accept(current);
            }
        });
    }
}
