/*
 * Turns a decoded FrameSequence into a displayable FrameSequenceDrawable for Glide's transcode
 * step. It sits between GifStreamDecoder, which produces the FrameSequence, and the view, where
 * GifLoadListener shows the result. Each method first checks the static $ic interceptor; when it
 * is set and returns a result, that result replaces the method's own work.
 */
package app.image.gif;

import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class GifFrameTranscoder implements ResourceTranscoder<FrameSequence, FrameSequenceDrawable> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * When $ic is set and the context flag has bit 1, the interceptor runs the constructor body
     * and this one returns at once; otherwise there is nothing else to initialise.
     */
    public GifFrameTranscoder() {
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
    public Resource<FrameSequenceDrawable> transcode(@NonNull Resource<FrameSequence> toTranscode, @NonNull Options options) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048576, this, toTranscode, options);
            if (result != null) {
                return (Resource) result.objValue;
            }
        }
        // Wraps the FrameSequence held by the incoming resource in a new drawable, and hands Glide
        // a SimpleResource around that single drawable.
        FrameSequenceDrawable drawable = new FrameSequenceDrawable(toTranscode.get());
        return new SimpleResource<FrameSequenceDrawable>(drawable);
    }
}
