/*
 * Calls each guide request wrapper against the backend, through the service that
 * GuideApiServiceProvider builds. It also checks that the resume lambdas pass their value to the
 * continuation, and that GuideTipLoadListener stores loaded tips in GuideManager.
 */
package com.valdenix.guide.logic

import com.callaria.superclass.base.session.SignInUser
import com.valdenix.guide.data.GuideTipData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
class GuideCallsTest {
    private val service = GuideApiServiceProvider().invoke()

    @Test
    fun eachCallReachesTheGuideService() = runBlocking {
        assertTrue(GuideQuestionFirstCall(service).invoke(false, true, "pep-3", false, 3).isSuccess)
        assertTrue(GuideQuestionFirstV2Call(service).invoke(true, false, "pep-5", true, 5).isSuccess)
        // the backend refuses a question without a textbook version
        assertEquals(400, GuideQuestionFirstCall(service).invoke(false, false, "", false, 3).code)

        // Signed in only for the need-show call; signing out again leaves later tests signed out.
        // User 1002 gets false.
        SignInUser.getInstance().signIn("1002")
        val needShow = NeedShowAssistantResult(NeedShowAssistantApiCall(service)).invoke()
        SignInUser.getInstance().signOut()
        assertFalse(needShow.data!!)

        // Each lambda resumes the continuation with the value it is given, so suspendCoroutine
        // returns true here and false below.
        assertTrue(suspendCoroutine { ColdStartResumeLambda(it).invoke(true) })
        assertFalse(suspendCoroutine { NewLevelResumeLambda(it).invoke(false) })
    }

    @Test
    fun tipListenerSavesLoadedTipsAndKeepsThemOnFailure() {
        val tip = GuideTipData()
        GuideTipLoadListener().onLoadDataSuccess(tip)
        // A failure after a success leaves GuideManager holding the very same tip instance.
        GuideTipLoadListener().onLoadFail(null, "timeout", -1)
        assertSame(tip, GuideManager.guideTipData)
    }
}
