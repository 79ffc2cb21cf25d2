/*
 * Loads an image URL into a Drawable through Glide and passes the result, or null, to a callback.
 */
package com.callaria.superclass.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object ImageLoader {
    /** Loads url with Glide and hands over the drawable, or null when loading fails. */
    fun loadDrawable(context: Context, url: String, callback: (Drawable?) -> Unit) {
        // The request follows the lifecycle of the given context, so Glide may stop it when that
        // screen goes away.
        Glide.with(context).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = callback(resource)
            override fun onLoadFailed(errorDrawable: Drawable?) = callback(null)
            // Clearing does not call the callback, so a cleared request may never report back.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }
}
