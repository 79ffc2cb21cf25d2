package com.callaria.superclass.base.permission;

/** Answer of a runtime permission request, with its request code. */
public interface IPermissionRequestCallBack {
    void onPermissionGainedSuccess(int requestCode);

    void onPermissionGainedFailed(int requestCode);
}
