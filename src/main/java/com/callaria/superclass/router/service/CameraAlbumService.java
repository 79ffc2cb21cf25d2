package com.callaria.superclass.router.service;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;

/** Uploads what the album picker chose, at ARouter path /homework/camera_album/service. */
public interface CameraAlbumService extends IProvider {
    /** data is the picker's result intent (plus maxPhotoSize and business); each step answers callback. */
    void uploadToAliyun(Activity activity, Intent data, UploadCallback callback);

    interface UploadCallback {
        void onUploadResult(HashMap<String, Object> result);
    }
}
