/*
 * Handles the answer to the album permission request made by
 * HybridStudyPlugin.selectImageAndVideoFromNative. A denial only records a tracking event. A grant
 * turns resourceType and onlyMp4 into a set of selectable MIME types and opens the picker on the
 * host activity with REQUEST_CODE_ALBUM, so HybridStudyPlugin.onActivityResult receives the picks.
 * The stored maxCount sets the picker limit. maxRecordDuration and onlyMp4 stay on this object,
 * because the VideoDurationFilter it creates reads them while the picker is open.
 */
package com.callaria.superclass.hybrid.plugins;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.base.permission.IPermissionRequestCallBack;
import com.callaria.superclass.base.statistical.Tracker;
import com.callaria.superclass.gtpicker.engine.impl.GlideEngine;
import com.callaria.superclass.gtpicker.utils.Matisse;
import com.callaria.superclass.gtpicker.utils.MimeType;

import java.util.Set;

class AlbumPermissionCallback implements IPermissionRequestCallBack {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public int maxCount;
    public int maxRecordDuration;
    public boolean onlyMp4;
    public int resourceType;
    public HybridStudyPlugin plugin;

    /**
     * The arguments come in the order plugin, resourceType, onlyMp4, maxCount, maxRecordDuration.
     * selectImageAndVideoFromNative passes its own parameters in this order, which is not the
     * order of its own signature.
     */
    public AlbumPermissionCallback(HybridStudyPlugin hybridStudyPlugin, int i, boolean z, int i2, int i3) {
        Interceptable interceptable = $ic;
        // When the static hook is installed and returns flag bit 1, the hook runs the body
        // instead, and none of the fields below are assigned.
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {hybridStudyPlugin, Integer.valueOf(i), Boolean.valueOf(z), Integer.valueOf(i2), Integer.valueOf(i3)};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i4 = newInitContext.flag;
            if ((i4 & 1) != 0) {
                int i5 = i4 & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.plugin = hybridStudyPlugin;
        this.resourceType = i;
        this.onlyMp4 = z;
        this.maxCount = i2;
        this.maxRecordDuration = i3;
    }

    @Override
    public void onPermissionGainedFailed(int i) {
        Interceptable interceptable = $ic;
        // The default body runs only when there is no hook or the hook returns null. The same
        // guard appears in every method here.
        if (interceptable == null || interceptable.invokeI(1048576, this, i) == null) {
            Tracker.w("趣味打卡打开相册授权失败").trackToBizTable();
        }
    }

    @Override
    public void onPermissionGainedSuccess(int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048577, this, i) == null) {
            Set<MimeType> set = null;
            // resourceType 0 allows images. 1 allows videos, or MP4 only when onlyMp4 is set. 2
            // allows images plus either MP4 or all videos. Any other value leaves set null, and
            // null is passed to choose as is. For example, type 2 with onlyMp4 gives the image
            // types plus MP4.
            if (this.resourceType == 0) {
                set = MimeType.ofImage();
            } else if (this.resourceType == 1) {
                if (this.onlyMp4) {
                    set = MimeType.of(MimeType.MP4);
                } else {
                    set = MimeType.ofVideo();
                }
            } else if (this.resourceType == 2) {
                set = MimeType.ofImage();
                if (this.onlyMp4) {
                    set.add(MimeType.MP4);
                } else {
                    set.addAll(MimeType.ofVideo());
                }
            }
            // The picker counts selections up to maxCount and uses three columns at a thumbnail
            // scale of 0.8. It enables preview and edit and offers no original-size option.
            // VideoDurationFilter can refuse items by duration, file type and size. Results return
            // to the host activity under request code 5.
            Matisse.from(this.plugin.hostContext.getActivity()).choose(set, false).showSingleMediaType(true).title("").countable(true).maxSelectable(this.maxCount).showPreview(true).enableEdit(true).spanCount(3).thumbnailScale(0.8f).imageEngine(new GlideEngine()).originalEnable(false).addFilter(new VideoDurationFilter(this)).autoHideToolbarOnSingleTap(true).forResult(HybridStudyPlugin.REQUEST_CODE_ALBUM);
        }
    }
}
