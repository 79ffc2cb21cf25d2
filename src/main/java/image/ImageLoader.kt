/*
 * A single shared loader, reached only through instance(), hands each URL and target view to Glide
 * under the caller's Context.
 */
package image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image URL into a view (Glide). */
class ImageLoader private constructor() {
    fun load(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    companion object {
        private val instance = ImageLoader()

        fun instance(): ImageLoader = instance
    }
}
