/*
 * Declares the callbacks a live-play flow reports through: prepare, skin load result, live loading
 * and its errors, and quit. Because the interface extends Serializable, every implementation is
 * serializable.
 */
package com.callaria.superclass.router.callback;

import android.content.Context;

import callbacks.DeviceInfoListener;

import java.io.Serializable;

public interface IPlayLiveCallback extends Serializable {

    void onPrepare();

    void onQuit(Context context, DeviceInfoListener deviceInfoListener);

    void onLoadSkinCompleted();

    void onLoadSkinError(String err);

    void onPlayLiveLoading();

    void onPlayLiveLoadCompleted();

    void onPlayLiveError(String err);

    void onPlayLiveLoadError(int code, String err);
}
