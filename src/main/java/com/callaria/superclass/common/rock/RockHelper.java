package com.callaria.superclass.common.rock;

/** Helpers around the remote switches. */
public final class RockHelper {
    private RockHelper() {
    }

    /** Hears whether the user confirmed a login question. */
    public interface LoginStatusListener {
        void onConfirmed(boolean confirmed);
    }
}
