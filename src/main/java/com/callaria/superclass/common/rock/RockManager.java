package com.callaria.superclass.common.rock;

/** Asks the remote switches ("rock") for an answer. */
public final class RockManager {
    private RockManager() {
    }

    public interface OnResultListener {
        void onResult(boolean result);
    }
}
