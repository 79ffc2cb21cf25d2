package com.callaria.superclass.homework.common.speecheval.event;

/** Posted on EventBus as audio playback changes state: status and the audio's duration in ms. */
public class AudioPlayEvent {
    public static final int STATUS_PLAYING = 1;
    public static final int STATUS_STOPPED = 2;
    public static final int STATUS_COMPLETED = 3;
    public static final int STATUS_ERROR = 4;

    private final int status;
    private final int duration;

    public AudioPlayEvent(int status, int duration) {
        this.status = status;
        this.duration = duration;
    }

    public int getStatus() {
        return status;
    }

    public int getDuration() {
        return duration;
    }
}
