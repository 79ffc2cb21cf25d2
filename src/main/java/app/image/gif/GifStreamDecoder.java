/*
 * Decodes a raw input stream into a FrameSequence as the first stage of the GIF pipeline;
 * GifFrameTranscoder then turns its output into a drawable. Because handles accepts any stream,
 * decode is where unsupported data is rejected: any exception from FrameSequence.decodeStream is
 * rethrown as an IOException with the original as its cause. The requested width, height and
 * options are not used, so the sequence keeps its own size.
 */
package app.image.gif;

import android.support.rastermill.FrameSequence;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.IOException;
import java.io.InputStream;

public class GifStreamDecoder implements ResourceDecoder<InputStream, FrameSequence> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public GifStreamDecoder() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    @Nullable
    @Override
    public Resource<FrameSequence> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048576, this, new Object[]{source, width, height, options});
            if (result != null) {
                return (Resource) result.objValue;
            }
        }
        try {
            // The whole stream goes to decodeStream; on failure the IOException message stays the
            // same and the cause carries the detail.
            FrameSequence fs = FrameSequence.decodeStream(source);
            return new SimpleResource(fs);
        } catch (Exception e) {
            throw new IOException("Cannot load gif from stream", e);
        }
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048577, this, source, options);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Returns true for every source without reading it, so no format check happens here;
        // unless $ic intervenes, this decoder is offered every InputStream.
        return true;
    }
}
