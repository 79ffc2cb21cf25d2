package com.callaria.superclass.hybrid.plugins;

/**
 * Runs the owner's audio recording bridge later, with the index fixed when the task is built.
 */
public final class DelayedPermissionTask implements Runnable {
    public final int index;
    public final HybridStudyPlugin owner;

    public DelayedPermissionTask(HybridStudyPlugin hybridStudyPlugin, int i) {
        this.owner = hybridStudyPlugin;
        this.index = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HybridStudyPlugin.bridgeRecordAudio(this.owner, this.index);
    }
}
