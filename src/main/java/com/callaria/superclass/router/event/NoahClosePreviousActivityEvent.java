package com.callaria.superclass.router.event;

/** Posted on EventBus to close the named previous screen of a web flow. */
public class NoahClosePreviousActivityEvent {
    public final String activityName;

    public NoahClosePreviousActivityEvent(String activityName) {
        this.activityName = activityName;
    }
}
