// Stand-in for the ShengTong evaluation engine's recorder callback (com.stkouyu, not served by any
// registry): what the engine reports while it records and once it has scored the recording.
package com.stkouyu.listener;

public abstract class OnRecorderListener {
    public abstract void onTick(long remainingMs, double percent);

    public abstract void onStart();

    public abstract void onStartRecordFail(String reason);

    public abstract void onPause();

    public abstract void onRecording(int vadStatus, int soundIntensity);

    public abstract void onRecordEnd();

    /** The score as JSON text. */
    public abstract void onScore(String result);
}
