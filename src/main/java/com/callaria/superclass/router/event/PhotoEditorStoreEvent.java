package com.callaria.superclass.router.event;

/** Posted on EventBus with the JSON that the page hands back after a photo was edited. */
public class PhotoEditorStoreEvent {
    public final String json;

    public PhotoEditorStoreEvent(String json) {
        this.json = json;
    }
}
