package com.callaria.superclass.router.event;

/** Posted on EventBus when the common video player closes: where it stopped and how. */
public class CommonVideoPlayerCloseEvent {
    private final long currentTime;
    private final String videoUrl;
    private final int playStatus;

    public CommonVideoPlayerCloseEvent(long currentTime, String videoUrl, int playStatus) {
        this.currentTime = currentTime;
        this.videoUrl = videoUrl;
        this.playStatus = playStatus;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getPlayStatus() {
        return playStatus;
    }
}
