/*
 * Forwards the result of an album upload to the web page. HybridStudyPlugin.onActivityResult
 * creates it and gives it to the camera-album service. When the service calls back, the result map
 * becomes an OK result and is sent on the plugin's callbackContext. That is whatever
 * callbackContext holds at that moment, set last by a bridge call such as
 * choosePictureOrVideoFromAlbum.
 */
package com.callaria.superclass.hybrid.plugins;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.noah.plugin.PluginResult;
import com.callaria.superclass.router.service.CameraAlbumService;

import java.util.HashMap;

import org.json.JSONObject;

class AlbumUploadCallback implements CameraAlbumService.UploadCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public HybridStudyPlugin plugin;

    public AlbumUploadCallback(HybridStudyPlugin hybridStudyPlugin) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {hybridStudyPlugin};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.plugin = hybridStudyPlugin;
    }

    @Override
    public void onUploadResult(HashMap<String, Object> hashMap) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, hashMap) == null) {
            // A null map sends nothing, so the page gets no reply for this upload.
            if (hashMap != null) {
                PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, new JSONObject(hashMap));
                // If keepCallback is present it must be a Boolean, since any other type fails the
                // cast. A true value keeps the page-side callback open for further results.
                if (hashMap.get("keepCallback") != null && ((Boolean) hashMap.get("keepCallback")).booleanValue()) {
                    pluginResult.setKeepCallback(true);
                }
                this.plugin.callbackContext.sendPluginResult(pluginResult);
            }
        }
    }
}
