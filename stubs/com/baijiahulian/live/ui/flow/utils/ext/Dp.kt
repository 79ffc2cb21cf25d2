/*
 * Stand-in for the live-room UI's dp helpers (property and call form): dp to pixels with the
 * screen's density.
 */
package com.baijiahulian.live.ui.flow.utils.ext

import com.bjhl.android.zenberix_basesdk.extensions.DP

val Int.dp: Int
    get() = DP

@JvmName("dpToPx")
fun Int.getDp(): Int = DP
