/*
 * Adapts a Kotlin one-argument function to the owner's media selection bridge: the argument is
 * cast to PermissionsEntity, so any other type throws ClassCastException, and the bridge's result
 * is returned unchanged.
 */
package com.callaria.superclass.hybrid.plugins;

import com.callaria.superclass.base.permission.PermissionsEntity;

import kotlin.jvm.functions.Function1;

public final class PermissionCallback implements Function1 {
    public final HybridStudyPlugin owner;

    public PermissionCallback(HybridStudyPlugin hybridStudyPlugin) {
        this.owner = hybridStudyPlugin;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return HybridStudyPlugin.bridgeSelectMedia(this.owner, (PermissionsEntity) obj);
    }
}
