package com.callaria.superclass.base.permission;

import android.content.Context;

import com.callaria.superclass.hybrid.HybridHost;

/**
 * Runs a permission request from a screen: the web container asks the user and answers the
 * request's callback; from any other context the permission is refused.
 */
public class RuntimePermissionManager {
    public static RuntimePermissionManager requestPermission(PermissionsEntity entity, Context context) {
        RuntimePermissionManager manager = new RuntimePermissionManager();
        if (context instanceof HybridHost) {
            ((HybridHost) context).setPermissionManager(entity);
        } else if (entity.callBack != null) {
            entity.callBack.onPermissionGainedFailed(entity.requestCode);
        }
        return manager;
    }

    /** The request has answered; the manager holds nothing that needs letting go. */
    public void recycle(Context context) {
    }
}
