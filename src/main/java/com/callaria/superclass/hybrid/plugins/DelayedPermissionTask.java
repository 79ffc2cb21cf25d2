package com.callaria.superclass.hybrid.plugins;

/**
 * Runs the owner's audio recording bridge later, with the longest recording time fixed when the
 * task is built.
 */
public final class DelayedPermissionTask implements Runnable {
    public final int maxRecordDuration;
    public final HybridStudyPlugin owner;

    public DelayedPermissionTask(HybridStudyPlugin owner, int maxRecordDuration) {
        this.owner = owner;
        this.maxRecordDuration = maxRecordDuration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HybridStudyPlugin.bridgeRecordAudio(this.owner, this.maxRecordDuration);
    }
}
