/*
 * Hosts the main tab screen: it builds the four default tabs, ties the activity calendar overlay
 * to the home tabs, and runs a guide check for signed-in users on resume. The registry's
 * auto-popup handler sets a pending flag. That flag is cleared only when a home tab is selected
 * and the launcher reports success, so it survives switches to other tabs until the popup appears.
 * Handlers registered in initView are released through ActivityCallbackRegistry.clear() in
 * onDestroy.
 */
package com.callaria.tutu.activity

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valdenix.tab.data.TabEntity
import com.valdenix.tab.data.TabFlag
import com.valdenix.tab.logic.TabCreator
import com.callaria.superclass.account.LoginGuard
import com.callaria.superclass.common.home.event.ChangeGradeEvent
import com.callaria.superclass.common.LoginStateManager
import com.callaria.superclass.router.service.GuideResult
import com.callaria.superclass.router.service.IGuideService
import com.callaria.superclass.ui.activity.BaseMainActivity
import com.callaria.tutu.home.ActivityCalendarDialogLauncher
import com.valdenix.course.util.ActivityCallbackRegistry
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/accessory/MainActivity")
class MainActivity : BaseMainActivity() {

    /** 首页活动日历自动弹窗的挂起指令 */
    @JvmField
    var pendingActivityCalendarAutoPopup: Boolean = false

    /** 若有挂起指令且当前 Tab 为首页，尝试弹窗，成功后清除指令 */
    private fun tryAutoPopupIfNeeded() {
        if (!pendingActivityCalendarAutoPopup) return
        val tab = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
        val tag = tab?.tag as? TabEntity
        // Both NewHomeFragment and MonoHomeFragment count as home; a missing tab or a tag that is
        // not a TabEntity also returns here, since null matches neither flag.
        if (tag?.tabFlag != TabFlag.NewHomeFragment && tag?.tabFlag != TabFlag.MonoHomeFragment) return
        // The flag is always true at this point; if the launcher returns false, the flag stays set
        // and a later home-tab selection retries.
        if (ActivityCalendarDialogLauncher.tryShowOverlay(this, pendingActivityCalendarAutoPopup)) {
            pendingActivityCalendarAutoPopup = false
        }
    }

    override fun initView() {
        super.initView()
        // 注册活动日历弹窗回调
        ActivityCallbackRegistry.setShowHandler {
            ActivityCalendarDialogLauncher.showOverlay(this@MainActivity, false)
        }
        ActivityCallbackRegistry.setDismissHandler {
            ActivityCalendarDialogLauncher.removeOverlayViews(this@MainActivity)
        }
        // 收到自动弹窗指令后记录挂起标记，并尝试弹窗
        ActivityCallbackRegistry.setAutoPopupHandler { _, firstEntry ->
            pendingActivityCalendarAutoPopup = firstEntry
            tryAutoPopupIfNeeded()
        }
        binding.tabLayout.setBackgroundColor(Color.WHITE)
    }

    override fun loadDefaultTabData(context: Context): List<TabEntity> {
        val tabArray = ArrayList<TabEntity>()
        tabArray.add(TabCreator.firstDefaultTab())
        tabArray.add(TabCreator.secondDefaultTab())
        tabArray.add(TabCreator.thirdDefaultTab())
        tabArray.add(TabCreator.fourthDefaultTab())
        return tabArray
    }

    override fun onDestroy() {
        // 清除已注册的回调
        ActivityCallbackRegistry.clear()
        super.onDestroy()
    }

    override fun onTabSelected(selectTab: TabLayout.Tab?) {
        super.onTabSelected(selectTab)
        val tag = selectTab?.tag as? TabEntity ?: return
        val isHome = tag.tabFlag == TabFlag.NewHomeFragment || tag.tabFlag == TabFlag.MonoHomeFragment
        // Shows the overlay on home tabs and hides it on every other tab, before any pending popup
        // is retried.
        ActivityCalendarDialogLauncher.setOverlayVisible(this, isHome)
        if (isHome) tryAutoPopupIfNeeded()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChangeGradeEvent) {
        // Re-reads the current grade whenever a ChangeGradeEvent is posted, on the posting thread.
        mPosterManager.updateGrade(LoginGuard.currentGrade(this))
    }

    override fun onResume() {
        super.onResume()
        // Each resume while signed in launches a fresh query, so returning to this activity
        // repeats the guide check.
        if (LoginStateManager.getInstance().currentState() == LoginStateManager.STATE_SIGNED_IN) {
            lifecycleScope.launch {
                // If the route does not yield an IGuideService, the coroutine ends without doing
                // anything.
                val guide = (ARouter.getInstance().build("/guide/service").navigation(this@MainActivity)
                    as? IGuideService) ?: return@launch
                when (guide.queryGuideResult(this@MainActivity)) {
                    GuideResult.Shown -> guide.handleGuideShown(this@MainActivity, false)
                    GuideResult.Skipped -> guide.handleGuideSkipped(this@MainActivity)
                    else -> {}
                }
            }
        }
    }
}
