/*
 * Resolves IGuideService through the ARouter path "/guide/service" and checks how queryGuideResult
 * maps the backend's answer for the signed-in user. User 1001 gives Shown and 1002 gives Skipped.
 * Signed out, the backend refuses, and the result is Unknown.
 */
package com.valdenix.guide.logic

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.callaria.superclass.base.session.SignInUser
import com.callaria.superclass.router.service.GuideResult
import com.callaria.superclass.router.service.IGuideService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuideServiceImplTest {
    @Test
    fun theBackendDecidesWhetherTheGuideIsDue() {
        // Built but never set up, since the query only needs an Activity instance as its argument.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val guide = ARouter.getInstance().build("/guide/service").navigation() as IGuideService
        SignInUser.getInstance().signIn("1001")
        assertEquals(GuideResult.Shown, runBlocking { guide.queryGuideResult(activity) })
        SignInUser.getInstance().signIn("1002")
        assertEquals(GuideResult.Skipped, runBlocking { guide.queryGuideResult(activity) })
        // signed out: the backend refuses, so there is no answer
        SignInUser.getInstance().signOut()
        assertEquals(GuideResult.Unknown, runBlocking { guide.queryGuideResult(activity) })
    }
}
