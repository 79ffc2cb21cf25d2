/*
 * Shows a calendar bottom sheet over the home content area of the activity's RelativeLayout root,
 * fades in a dim mask and slides the sheet up, and on close animates both out before possibly
 * attaching a guide view pinned to a registered anchor. No view references are kept in fields;
 * every call finds the overlay, mask, sheet and guide again by their tags, so setOverlayVisible
 * and removeOverlayViews act on whatever is currently attached. Automatic popups go through
 * tryShowOverlay, which checks AutoPopupPrefs before showOverlay and marks it only after a
 * successful show. When home content is not yet tall enough, showing is deferred with post and
 * retried.
 */
package com.callaria.tutu.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import analytics.HomeAnalytics
import com.valdenix.course.util.ActivityCallbackRegistry

object ActivityCalendarDialogLauncher {
    /**
     * These tags are how the views are found again across calls, so each must stay distinct and
     * match between adding and lookup.
     */
    const val OVERLAY_TAG = "TutuActivityCalendarOverlay"
    const val MASK_TAG = "TutuActivityCalendarOverlayMask"
    const val SHEET_TAG = "TutuActivityCalendarOverlaySheet"
    const val GUIDE_TAG = "TutuActivityCalendarGuide"
    /**
     * Resolved at runtime with getIdentifier; a name matching no RelativeLayout or view makes
     * every public method return early.
     */
    const val CONTENT_ROOT_ID_NAME = "content_root"
    const val HOME_CONTENT_ID_NAME = "home_content"
    /**
     * Serves both as the minimum home content height before showing and as the sheet's top margin.
     */
    const val GUIDE_MIN_HEIGHT_DP = 80
    /**
     * ARGB black with alpha 0x66, about 40% opacity.
     */
    const val MASK_COLOR = 0x66000000
    const val ANIMATION_DURATION_MS = 260L

    @JvmStatic
    fun tryShowOverlay(activity: FragmentActivity, showPopup: Boolean): Boolean {
        // showPopup is checked first, so preferences are read only when the caller wants a popup.
        if (!showPopup) return false
        val shouldAutoPopup = AutoPopupPrefs.shouldAutoPopup(activity)
        if (!shouldAutoPopup) return false
        // A deferred attempt returns false and is not marked; the posted retry calls
        // tryShowOverlay again, which marks it once the overlay is really added.
        val overlayShown = showOverlay(activity, isAutoPopup = true)
        if (overlayShown) {
            AutoPopupPrefs.markAutoPopupShown(activity)
        }
        return overlayShown
    }

    @JvmStatic
    fun showOverlay(activity: FragmentActivity, isAutoPopup: Boolean = false): Boolean {
        if (activity.isFinishing || activity.isDestroyed) return false
        val rootId = activity.resources.getIdentifier(CONTENT_ROOT_ID_NAME, "id", activity.packageName)
        val homeContentId = activity.resources.getIdentifier(HOME_CONTENT_ID_NAME, "id", activity.packageName)
        val rootView = activity.findViewById<View>(rootId) as? RelativeLayout ?: return false
        val homeContent = activity.findViewById<View>(homeContentId) ?: return false
        val minHeight = dpToPx(activity, GUIDE_MIN_HEIGHT_DP)
        // The retry re-enters the same check, so it keeps reposting until the content is taller
        // than minHeight or the activity finishes.
        if (homeContent.height <= minHeight) {
            // Home content is not laid out yet; retry once it has been.
            homeContent.post {
                if (activity.isFinishing || activity.isDestroyed) return@post
                // Skips the retry if an overlay was added in the meantime, avoiding a duplicate.
                if (rootView.findViewWithTag<View>(OVERLAY_TAG) != null) return@post
                if (isAutoPopup) {
                    tryShowOverlay(activity, true)
                } else {
                    showOverlay(activity, false)
                }
            }
            return false
        }
        // Reusing an attached overlay only makes it visible again, with no new animation or show
        // tracking.
        val existing = rootView.findViewWithTag<FrameLayout>(OVERLAY_TAG)
        if (existing != null) {
            existing.visibility = View.VISIBLE
            return true
        }
        val overlay = FrameLayout(activity).apply {
            tag = OVERLAY_TAG
            // Clickable and focusable so touches on the dimmed area are consumed instead of
            // reaching the home content underneath.
            isClickable = true
            isFocusable = true
        }
        val mask = View(activity).apply {
            tag = MASK_TAG
            setBackgroundColor(MASK_COLOR)
            // Starts transparent so the post block below can fade it in.
            alpha = 0f
        }
        val sheetContainer = FrameLayout(activity).apply {
            tag = SHEET_TAG
            setBackgroundColor(Color.TRANSPARENT)
            isClickable = true
        }
        val dialog = TutuActivityCalendarDialog(activity).apply {
            // The lambda captures this overlay instance, so closing always hides the overlay
            // created in this call.
            onCloseClick = {
                HomeAnalytics.trackOverlayClose(activity)
                hideOverlay(activity, overlay, rootView, homeContentId)
            }
        }
        sheetContainer.addView(dialog, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay.addView(mask, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay.addView(
            sheetContainer,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
        )

        val overlayParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            // Aligning all four edges to home content makes the overlay cover exactly that area,
            // not the whole root.
            addRule(RelativeLayout.ALIGN_TOP, homeContentId)
            addRule(RelativeLayout.ALIGN_BOTTOM, homeContentId)
            addRule(RelativeLayout.ALIGN_START, homeContentId)
            addRule(RelativeLayout.ALIGN_END, homeContentId)
        }
        rootView.addView(overlay, overlayParams)

        // Sizing runs after layout, when heights are known. Example: home height 1800 px and
        // minHeight 220 px give a 1580 px sheet with a 220 px top margin, starting 1580 px down
        // and sliding to 0 in 260 ms.
        overlay.post {
            val targetY = minHeight
            // Falls back to the overlay's own height when home content reports 0.
            val availableHeight = homeContent.height.takeIf { it > 0 } ?: overlay.height
            val maxSheetHeight = (availableHeight - targetY).coerceAtLeast(0)
            // With no room between the top margin and the bottom, the overlay is removed without
            // animating.
            if (maxSheetHeight <= 0) {
                rootView.removeView(overlay)
                return@post
            }
            val params = sheetContainer.layoutParams as FrameLayout.LayoutParams
            params.height = maxSheetHeight
            params.gravity = Gravity.BOTTOM
            params.topMargin = targetY
            sheetContainer.layoutParams = params
            sheetContainer.requestLayout()
            sheetContainer.translationY = maxSheetHeight.toFloat()
            mask.animate()
                .alpha(1f)
                .setDuration(ANIMATION_DURATION_MS)
                .start()
            sheetContainer.animate()
                .translationY(0f)
                .setDuration(ANIMATION_DURATION_MS)
                .start()
        }
        // Tracked right away, before the posted sizing block runs.
        HomeAnalytics.trackOverlayShow(activity, isAutoPopup)
        return true
    }

    @JvmStatic
    fun setOverlayVisible(activity: FragmentActivity, visible: Boolean) {
        if (activity.isFinishing || activity.isDestroyed) return
        val rootId = activity.resources.getIdentifier(CONTENT_ROOT_ID_NAME, "id", activity.packageName)
        val rootView = activity.findViewById<View>(rootId) as? RelativeLayout ?: return
        // GONE rather than INVISIBLE, so hidden views take no layout space; absent views are
        // simply skipped.
        val target = if (visible) View.VISIBLE else View.GONE
        rootView.findViewWithTag<View>(OVERLAY_TAG)?.visibility = target
        rootView.findViewWithTag<View>(GUIDE_TAG)?.visibility = target
    }

    @JvmStatic
    fun removeOverlayViews(activity: FragmentActivity) {
        if (activity.isFinishing || activity.isDestroyed) return
        val rootId = activity.resources.getIdentifier(CONTENT_ROOT_ID_NAME, "id", activity.packageName)
        val rootView = activity.findViewById<View>(rootId) as? RelativeLayout ?: return
        val overlay = rootView.findViewWithTag<View>(OVERLAY_TAG)
        if (overlay != null) {
            rootView.removeView(overlay)
        }
        val guide = rootView.findViewWithTag<View>(GUIDE_TAG)
        if (guide != null) {
            rootView.removeView(guide)
        }
    }

    private fun hideOverlay(
        activity: FragmentActivity,
        overlay: FrameLayout,
        rootView: RelativeLayout,
        homeContentId: Int
    ) {
        val mask = overlay.findViewWithTag<View>(MASK_TAG)
        val sheet = overlay.findViewWithTag<View>(SHEET_TAG)
        // If either child is missing, the overlay is removed and the guide offered without
        // animating.
        if (mask == null || sheet == null) {
            rootView.removeView(overlay)
            showGuide(activity, rootView, homeContentId)
            return
        }
        // The overlay itself stops consuming touches while the exit animation runs.
        overlay.isClickable = false
        mask.animate()
            .alpha(0f)
            .setDuration(ANIMATION_DURATION_MS)
            .start()
        sheet.animate()
            .translationY(sheet.height.toFloat())
            .setDuration(ANIMATION_DURATION_MS)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // A ViewPropertyAnimator keeps its listener for later animations on the same
                    // view, so it is cleared before removal.
                    sheet.animate().setListener(null)
                    rootView.removeView(overlay)
                    showGuide(activity, rootView, homeContentId)
                }
            })
            .start()
    }

    private fun showGuide(activity: FragmentActivity, rootView: RelativeLayout, homeContentId: Int) {
        // The guide appears only if preferences allow it, none is attached yet, and a registered
        // anchor is attached and on screen.
        if (!HomeGuidePrefs.shouldShowGuide()) return
        if (rootView.findViewWithTag<View>(GUIDE_TAG) != null) return
        val anchor = ActivityCallbackRegistry.anchorView() ?: return
        if (!anchor.isAttachedToWindow || !anchor.isShown) return
        val guide = TutuActivityCalendarGuideView(activity).apply {
            tag = GUIDE_TAG
            // The guide removes itself from the root when dismissed.
            onDismiss = {
                rootView.removeView(this)
            }
        }
        val guideParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            addRule(RelativeLayout.ALIGN_TOP, homeContentId)
            addRule(RelativeLayout.ALIGN_BOTTOM, homeContentId)
            addRule(RelativeLayout.ALIGN_START, homeContentId)
            addRule(RelativeLayout.ALIGN_END, homeContentId)
        }
        rootView.addView(guide, guideParams)
        // Marked as shown once added, before it is positioned against the anchor.
        HomeGuidePrefs.markGuideShown()
        guide.anchorTo(anchor)
    }

    private fun dpToPx(activity: FragmentActivity, dp: Int): Int {
        // Truncates toward zero; 80 dp at density 2.625 gives 210 px.
        return (dp * activity.resources.displayMetrics.density).toInt()
    }
}
