/*
 * Calls requestAllFromNetwork with a NewHomeViewModel and reads back what it left behind. That
 * means the completion and refresh callbacks, the model's page state and the API cache entry keyed
 * by apiPath plus the pageType map. The model then pages moments from the backend. load blocks
 * with runBlocking, so everything is settled when it returns.
 */
package com.valdenix.course.viewmodel

import com.callaria.superclass.network.retrofit.kotlin.GTApiCacheManager
import com.valdenix.course.api.model.HomeData
import com.valdenix.course.api.param.HomeRequestParam
import com.valdenix.course.data.PageType
import com.valdenix.course.data.SubjectPageState
import com.valdenix.course.util.ModuleTracker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewHomeLoadingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val model = NewHomeViewModel()
    private var refreshed: HomeData? = null
    private var completed = false

    /**
     * requestPath is empty for the home page, while the circle page passes its own path. apiPath
     * together with the map of pageType is the cache key.
     */
    private fun load(pageType: Int, requestPath: String, apiPath: String) = runBlocking {
        requestAllFromNetwork(
            HomeRequestParam(pageType), requestPath, apiPath, model, { completed = true },
            mapOf("pageType" to pageType), pageType, 0L
        ) { data, _ -> refreshed = data }
    }

    private fun numbers(moments: List<com.valdenix.course.api.model.HomeMoment>) = moments.map { it.momentDetail!!.momentNumber }

    @Test
    fun loadsTheHomePageCachesItAndPagesCareMomentsByTheLastNumber() {
        load(PageType.HOME.value, "", "v2/user_experience/page/data")
        assertTrue(completed)
        // The refresh callback receives the parsed modules in backend order: banner, then
        // moment_care.
        assertEquals(listOf("banner", "moment_care"), refreshed!!.moduleList.map { it.moduleCode })
        assertEquals(SubjectPageState.Online, model.mSubjectPageState.value)
        @Suppress("UNCHECKED_CAST")
        val cached = GTApiCacheManager.getApiCache(app, "v2/user_experience/page/data", mapOf("pageType" to 1))!!["moduleList"] as List<Map<String, Any>>
        assertEquals("关注的人", (cached[1]["moduleConfig"] as Map<*, *>)["title"])
        // The next page of followed-user moments continues after the last number the page held,
        // giving 13 and 14.
        assertEquals(listOf(13, 14), numbers(runBlocking { model.careListMomentQuery() }.data!!.moments))
    }

    @Test
    fun loadsAGivenPathAndPagesCircleMomentsByRecord() {
        load(PageType.CIRCLE.value, "v2/circle/page/data", "v2/circle/page/data")
        assertEquals("圈子动态", ModuleTracker.followTitle)
        val next = runBlocking { model.circleMomentQuery() }.data!!
        // Circle moments page by record; the next page holds 12 and 13 and carries record "3".
        assertEquals(listOf(12, 13), numbers(next.moments))
        assertEquals("3", next.record)
    }

    @Test
    fun aFailedCallReportsOfflineAndCachesNothing() {
        // The backend fails pageType 9. Completion still fires, refresh does not, the state goes
        // Offline and no cache entry is written.
        load(9, "", "v2/user_experience/page/data")
        assertTrue(completed)
        assertNull(refreshed)
        assertEquals(SubjectPageState.Offline, model.mSubjectPageState.value)
        assertNull(GTApiCacheManager.getApiCache(app, "v2/user_experience/page/data", mapOf("pageType" to 9)))
    }
}
