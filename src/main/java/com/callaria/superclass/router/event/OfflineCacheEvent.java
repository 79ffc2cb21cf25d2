package com.callaria.superclass.router.event;

/** Posted on EventBus when a lesson's offline cache refresh ends. */
public class OfflineCacheEvent {
    public int status;
    public String msg;

    public OfflineCacheEvent(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }
}
