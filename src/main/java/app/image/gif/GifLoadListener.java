/*
 * Glide request listener that puts a FrameSequence animation into an ImageView itself instead of
 * leaving it to the target, and on failure schedules a fallback load of a static image. A
 * successful load builds a fresh FrameSequenceDrawable from the delivered one and applies this
 * listener's loop behaviour and starting position. A failed load clears the view's layer type and,
 * only when an image URL was supplied, posts an ImageLoader call on the handler. As in the rest of
 * this package, $ic may take over any constructor or callback.
 */
package app.image.gif;

import android.os.Handler;
import android.support.rastermill.FrameSequenceDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.callaria.superclass.base.utils.BuglyUtil;
import com.callaria.superclass.ui.utils.ImageLoader;

public class GifLoadListener implements RequestListener<FrameSequenceDrawable> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Passed to FrameSequenceDrawable.setLoopBehavior on each successful load; both constructors
     * set it to 3 first, and the argument then overwrites it.
     */
    public int loopBehavior;
    /**
     * Frame position handed to the new drawable through setPosition; stays -1 unless the
     * four-argument constructor sets it.
     */
    public int position;
    /**
     * Created in the constructor with new Handler(), so it binds to the constructing thread's
     * Looper; that thread must have one, and fallback loads run on it.
     */
    public Handler handler;
    /**
     * Static image URL for the fallback; the one-argument constructor leaves it null, so listeners
     * built that way never fall back.
     */
    public String imageUrl;
    public int placeholderResId;

    public GifLoadListener(int loopBehavior){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[1];
            context.initArgs = initArgs;
            initArgs[0] = loopBehavior;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // Defaults are assigned before the arguments, so loopBehavior holds 3 only briefly, and
        // position stays -1 for this constructor.
        this.loopBehavior = 3;
        this.position = -1;
        this.handler = new Handler();
        this.loopBehavior = loopBehavior;
    }

    public GifLoadListener(int loopBehavior,int position, String imageUrl, int placeholderResId){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[4];
            context.initArgs = initArgs;
            initArgs[0] = loopBehavior;
            initArgs[1] = position;
            initArgs[2] = imageUrl;
            initArgs[3] = placeholderResId;
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.loopBehavior = 3;
        this.position = -1;
        this.handler = new Handler();
        this.loopBehavior = loopBehavior;
        this.position = position;
        this.imageUrl = imageUrl;
        this.placeholderResId = placeholderResId;
    }

    @Override
    public boolean onResourceReady(final FrameSequenceDrawable resource, Object model, final Target<FrameSequenceDrawable> target, DataSource dataSource, boolean isFirstResource) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048576, this,
                    new Object[]{resource, model, target, dataSource, isFirstResource});
            if (result != null) {
                return result.booleanValue;
            }
        }
        // The cast assumes Glide delivered an ImageViewTarget; any other target throws
        // ClassCastException here.
        final ImageView view = ((ImageViewTarget<FrameSequenceDrawable>) target).getView();
        // The failure path below switches the layer type back to LAYER_TYPE_NONE.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A new drawable over the same frame sequence, so the loop and position settings below
        // apply to this instance rather than to the one Glide produced.
        final FrameSequenceDrawable drawable = new FrameSequenceDrawable(resource.getFramSequence());
        drawable.setLoopBehavior(this.loopBehavior);
        drawable.setPosition(position);
        view.setImageDrawable(drawable);
        // Returning true tells Glide the listener handled the resource, so the target's own
        // onResourceReady is skipped and the drawable set above stays.
        return true;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<FrameSequenceDrawable> target, boolean isFirstResource) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048577, this,
                    new Object[]{e, model, target, isFirstResource});
            if (result != null) {
                return result.booleanValue;
            }
        }
        ImageView view = ((ImageViewTarget<FrameSequenceDrawable>) target).getView();
        // Clears any software layer that an earlier success on the same view may have set.
        view.setLayerType(View.LAYER_TYPE_NONE, null);
        // fall back to loading the static image into the view
        if(!TextUtils.isEmpty(this.imageUrl) && this.handler != null){
            // The load is posted instead of run inline, so it happens after this callback returns,
            // on the handler's thread; exceptions from it go to BuglyUtil.postError instead of
            // propagating.
            this.handler.post(() -> {
                try {
                    ImageLoader.getInstance().loadImage(view,this.imageUrl,this.placeholderResId,this.placeholderResId);
                } catch (Exception ex) {
                    BuglyUtil.postError(ex);
                }
            });
        }
        // Returning false lets Glide go on with its normal failure handling on the target, whether
        // or not a fallback was posted.
        return false;
    }
}
