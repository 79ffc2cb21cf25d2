package imageloader

import android.content.Context
import android.widget.ImageView

/** Loads an image URL into a view; the same loader as image.ImageLoader. */
class ImageLoader private constructor() {
    fun loadImage(context: Context, url: String, imageView: ImageView) {
        image.ImageLoader.instance().load(context, url, imageView)
    }

    companion object {
        private val instance = ImageLoader()

        @JvmStatic
        fun getInstance(): ImageLoader = instance
    }
}
