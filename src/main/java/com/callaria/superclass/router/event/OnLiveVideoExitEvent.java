package com.callaria.superclass.router.event;

/** Posted on EventBus when a live or video page is left. */
public class OnLiveVideoExitEvent {
}
