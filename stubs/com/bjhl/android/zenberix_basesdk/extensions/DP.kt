/*
 * Stand-in for the live-room SDK's dp extension: dp to pixels with the screen's density.
 */
package com.bjhl.android.zenberix_basesdk.extensions

import android.content.res.Resources

val Int.DP: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
