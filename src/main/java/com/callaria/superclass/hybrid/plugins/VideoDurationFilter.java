/*
 * A picker filter that refuses items using the limits held by the AlbumPermissionCallback that
 * created it. A video is checked against maxRecordDuration in seconds, and, only when that limit
 * is positive, against the mp4 file type. After that, every item, image or video, is checked
 * against a 30,000,000-byte size cap. A returned IncapableCause refuses the item with its message;
 * null accepts it.
 */
package com.callaria.superclass.hybrid.plugins;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.common.file.FileUtils;
import com.callaria.superclass.gtpicker.filter.Filter;
import com.callaria.superclass.gtpicker.internal.entity.IncapableCause;
import com.callaria.superclass.gtpicker.internal.entity.Item;
import com.callaria.superclass.gtpicker.internal.utils.PathUtils;
import com.callaria.superclass.gtpicker.utils.MimeType;

import java.io.File;
import java.util.Set;

class VideoDurationFilter extends Filter {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public AlbumPermissionCallback albumCallback;

    public VideoDurationFilter(AlbumPermissionCallback albumPermissionCallback) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {albumPermissionCallback};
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
        this.albumCallback = albumPermissionCallback;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? (Set) null : (Set) invokeV.objValue;
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        // A non-null hook result replaces the whole check.
        if (interceptable != null && (invokeLL = interceptable.invokeLL(1048577, this, context, item)) != null) {
            return (IncapableCause) invokeLL.objValue;
        }
        if (item.isVideo()) {
            // A value of 0 or less means there is no duration limit. Videos within the limit go on
            // to the size check too.
            if (this.albumCallback.maxRecordDuration > 0) {
                // The duration is compared with maxRecordDuration × 1000. With a limit of 60, a
                // 61,000 duration is refused and 60,000 passes.
                if (item.duration > this.albumCallback.maxRecordDuration * 1000) {
                    return new IncapableCause("视频太长啦～请上传小于" + this.albumCallback.maxRecordDuration + "秒的视频");
                } else if (this.albumCallback.onlyMp4) {
                    // The type comes from the file at the item's resolved path, not from the
                    // picker's MIME set. Only a type of exactly "mp4" passes.
                    if (!TextUtils.equals("mp4", FileUtils.getFileType(new File(PathUtils.getPath(context, item.getContentUri()))))) {
                        return new IncapableCause("仅支持mp4格式视频");
                    }
                }
            }
        }
        // This applies to every item. The limit is 30,000,000 bytes, and an item of exactly that
        // size passes.
        if (item.size > 30000000L) {
            return new IncapableCause("视频太大啦～请上传小于30M的视频");
        }
        return null;
    }
}
