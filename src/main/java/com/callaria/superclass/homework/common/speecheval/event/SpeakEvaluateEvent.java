package com.callaria.superclass.homework.common.speecheval.event;

/** Posted on EventBus when a speech evaluation ends: the score JSON, or why there is none. */
public class SpeakEvaluateEvent {
    private final String result;
    private final String error;

    public SpeakEvaluateEvent(String result, String error) {
        this.result = result;
        this.error = error;
    }

    public String getResult() {
        return result;
    }

    /** Null when the evaluation scored. */
    public String getError() {
        return error;
    }
}
