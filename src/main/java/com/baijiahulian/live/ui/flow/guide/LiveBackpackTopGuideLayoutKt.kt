@file:JvmName("LiveBackpackTopGuideLayoutKt")

package com.baijiahulian.live.ui.flow.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.baijiahulian.live.ui.R
import com.baijiahulian.live.ui.flow.utils.ext.dp
import com.bjhl.android.zenberix_basesdk.logic.guide.LiveClipOption
import com.bjhl.android.zenberix_basesdk.logic.guide.LiveClipPadding
import com.bjhl.android.zenberix_basesdk.logic.guide.LiveClipType

/**
 * @param onDismissListener 蒙版消失后的外部回调
 * @return 是否展示成功
 */
fun attachBackpackGuide(
    context: FragmentActivity,
    onDismissListener: () -> Unit
): Boolean {
    // Throws if the activity has no flow_backpack view.
    val backpackButton: View = context.findViewById(R.id.flow_backpack)

    // A hidden button gets no guide, reported as false.
    if (backpackButton.visibility != View.VISIBLE) return false

    val clipOptions = arrayListOf<LiveClipOption>()
    // Rounded cut-out around the button, widened by the padding so the highlight does not hug its
    // edges.
    clipOptions.add(LiveClipOption.Builder(backpackButton)
        .clipType(LiveClipType.RoundRect)
        .radiusF(4.dp)
        .clipPadding(LiveClipPadding(10.dp, 5.dp, 10.dp, 5.dp))
        .build()
    )

    val backPackGuideLayout = LiveBackpackTopGuideLayout(context).also {
        it.dismissListener = onDismissListener
    }
    val window = context.window
    return if (window == null) {
        false
    } else {
        backPackGuideLayout.attachGuide(window, clipOptions)
    }
}
