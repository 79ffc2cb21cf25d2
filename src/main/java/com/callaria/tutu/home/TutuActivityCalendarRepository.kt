/*
 * Wraps two POST endpoints of an activity calendar, one for a week and one for a single day, and
 * also builds local sample responses of the same types. Each network method puts its date string
 * into a one-key map body, logs and tracks the request, runs the call through apiCall, then logs
 * and tracks a summary of the Success or Failure before returning the result unchanged. The
 * Retrofit service is created on the first network call, and the sample builders share one date
 * formatter. Tracking errors are swallowed in trackMessage, so tracking cannot alter what a caller
 * receives.
 */
package com.callaria.tutu.home

import com.callaria.superclass.base.logger.MyLogger
import com.callaria.superclass.base.runtime.Env
import com.callaria.superclass.base.statistical.Tracker
import com.callaria.superclass.network.retrofit.APIFactory
import com.callaria.superclass.network.retrofit.Result
import com.callaria.superclass.network.retrofit.kotlin.ApiResult
import com.callaria.superclass.network.retrofit.kotlin.Failure
import com.callaria.superclass.network.retrofit.kotlin.Success
import com.callaria.superclass.network.retrofit.kotlin.apiCall
import retrofit2.http.Body
import retrofit2.http.POST
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TutuActivityCalendarRepository {

    /**
     * Retrofit service for the two calendar requests; the paths here are literal, so changing one
     * also means updating the matching companion constant, which is only used to print the URL.
     */
    private interface TutuActivityCalendarApi {
        @POST("api/activity/calendar/week")
        suspend fun getWeekCalendar(@Body body: Map<String, String>): Result<ActivityCalendarWeekResponse>

        @POST("api/activity/calendar/day")
        suspend fun getDayCalendar(@Body body: Map<String, String>): Result<ActivityCalendarDayDetailResponse>
    }

    companion object {
        const val logTag = "TutuActivityCalendarRepo"
        /**
         * Used only to build the logged and tracked URL text, not the real request path.
         */
        const val weekApiPath = "api/activity/calendar/week"
        const val dayApiPath = "api/activity/calendar/day"
    }

    /**
     * Same pattern parses the incoming week start and formats every sample date, so sample dates
     * come back in the form callers send.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    /**
     * Lazy, so APIFactory builds the service on the first getDayCalendar or getWeekCalendar call;
     * the sample builders never touch it.
     */
    private val api by lazy { APIFactory.getApiService(TutuActivityCalendarApi::class.java) }

    /**
     * Sends the date as given under the key selectDate; nothing here checks its format.
     */
    suspend fun getDayCalendar(date: String): ApiResult<ActivityCalendarDayDetailResponse> {
        val requestBody = mapOf("selectDate" to date)
        MyLogger.d(logTag, "getDayCalendar request -> api=${Env.getBaseUrl()}$dayApiPath, body=$requestBody")
        trackMessage("getDayCalendar request -> api=${Env.getBaseUrl()}$dayApiPath, body=$requestBody")
        // also hands back the apiCall result untouched; the when only decides what gets logged and
        // tracked.
        return apiCall { api.getDayCalendar(requestBody) }.also { result ->
            when (result) {
                is Success -> {
                    MyLogger.d(logTag, "getDayCalendar response -> data=${result.data}")
                    // Counts fall back to 0 when a section or its list is null, e.g. activity =
                    // null is tracked as activityCount=0.
                    trackMessage(
                        "getDayCalendar response -> date=${date}, hasClass=${result.data.hasClass}, hasActivity=${result.data.hasActivity}, activityCount=${result.data.activity?.activityInfoList?.size ?: 0}, courseCount=${result.data.course?.courseInfoList?.size ?: 0}"
                    )
                }

                is Failure -> {
                    // A Failure is logged at error level and tracked, then returned to the caller
                    // rather than thrown.
                    MyLogger.e(logTag, "getDayCalendar failure -> date=$date, error=${result.exception}")
                    trackMessage("getDayCalendar failure -> date=$date, error=${result.exception}")
                }
            }
        }
    }

    /**
     * Sends the week start as given under the key weekStartDate.
     */
    suspend fun getWeekCalendar(weekStartDate: String): ApiResult<ActivityCalendarWeekResponse> {
        val requestBody = mapOf("weekStartDate" to weekStartDate)
        MyLogger.d(logTag, "getWeekCalendar request -> api=${Env.getBaseUrl()}$weekApiPath, body=$requestBody")
        trackMessage("getWeekCalendar request -> api=${Env.getBaseUrl()}$weekApiPath, body=$requestBody")
        return apiCall { api.getWeekCalendar(requestBody) }.also { result ->
            when (result) {
                is Success -> {
                    MyLogger.d(logTag, "getWeekCalendar response -> data=${result.data}")
                    // Only the first five dates are tracked, joined with the default ", "
                    // separator; a seven-day week shows days 0 to 4.
                    trackMessage(
                        "getWeekCalendar response -> weekStartDate=$weekStartDate, sectionTitle=${result.data.sectionTitle}, timeTableSize=${result.data.timeTableList.size}, firstDates=${result.data.timeTableList.take(5).joinToString { it.date }}"
                    )
                }

                is Failure -> {
                    MyLogger.e(logTag, "getWeekCalendar failure -> weekStartDate=$weekStartDate, error=${result.exception}")
                    trackMessage("getWeekCalendar failure -> weekStartDate=$weekStartDate, error=${result.exception}")
                }
            }
        }
    }

    // Builds a local week of sample days; falls back to today when the start date can't be parsed.
    fun mockWeekCalendar(weekStartDate: String): ActivityCalendarWeekResponse {
        // A parse error is caught by runCatching and turns into null, which selects the current
        // time as the start.
        val startDate = runCatching { dateFormat.parse(weekStartDate) }.getOrNull() ?: Calendar.getInstance().time
        // Clears the time of day so the base is midnight; for the today fallback this drops the
        // current hour and minute.
        val calendar = Calendar.getInstance().apply {
            time = startDate
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val items = buildList {
            // Offsets 0 to 6 give seven days; each day clones the base so the base itself never
            // moves. Adding to DAY_OF_MONTH rolls over month ends, e.g. the 30th of a 31-day month
            // plus 3 gives the 2nd of the next month.
            repeat(7) { offset ->
                val dayCalendar = (calendar.clone() as Calendar).apply {
                    add(Calendar.DAY_OF_MONTH, offset)
                }
                // Fixed pattern: activity on offsets 1 and 5, class on 0, 3 and 5, so offset 5 has
                // both and offsets 2, 4 and 6 have neither.
                add(
                    ActivityCalendarDayData(
                        hasActivity = offset == 1 || offset == 5,
                        hasClass = offset == 0 || offset == 3 || offset == 5,
                        date = dateFormat.format(dayCalendar.time)
                    )
                )
            }
        }
        return ActivityCalendarWeekResponse(
            sectionTitle = "活动日历",
            timeTableList = items
        )
    }

    // Builds sample day details: no activity on dates ending in -24, no class on dates ending in -25.
    fun mockDayCalendar(date: String): ActivityCalendarDayDetailResponse {
        // Only the date's suffix matters, as a plain string check; every date not ending in -24 or
        // -25 gets both sections.
        val hasActivity = !date.endsWith("-24")
        val hasClass = !date.endsWith("-25")
        val activitySection = if (hasActivity) {
            ActivityCalendarActivitySection(
                title = "趣味活动",
                tips = "结束超过7天的活动请至\"示例课堂\"小程序查看",
                activityInfoList = mutableListOf(
                    ActivityCalendarActivityInfo(
                        tag = "趣味活动",
                        lxActivityName = "凤凰小学秋季趣味数学挑战赛\n春凤凰小学秋季趣味",
                        lxActivityEndTimeText = "2026年1月26日截止",
                        status = 1,
                        statusDesc = "进行中",
                        actionURL = "supertutu://activity/calendar/mock"
                    )
                )
            )
        } else {
            // A null section is what getDayCalendar's tracking reads as a count of 0.
            null
        }
        // The first lesson button switches to type 2 with its other text only for dates ending in
        // -23, and is type 1 otherwise; the second lesson button is always type 2.
        val courseSection = if (hasClass) {
            ActivityCalendarCourseSection(
                title = "配套资源",
                courseInfoList = listOf(
                    ActivityCalendarCourseInfo(
                        clazzNumber = "545756134777049088",
                        label = "数学",
                        title = "一年级数学秋季课程（二班）",
                        teacherList = listOf(
                            ActivityCalendarTeacher(
                                teacherNumber = "15786751973983424",
                                teacherName = "王明",
                                teacherIcon = "https://img.example/3133481391_9d78lxs9.png",
                                teacherType = "主讲"
                            ),
                            ActivityCalendarTeacher(
                                teacherNumber = "16096557496074560",
                                teacherName = "李华",
                                teacherIcon = "https://img.example/3236203884_1s1jsxjs.png",
                                teacherType = "二讲"
                            )
                        ),
                        isPrewarm = false,
                        clazzLessonTaskList = listOf(
                            ActivityCalendarLessonTask(
                                title = "【几何】数字排排站",
                                button = ActivityCalendarLessonButton(
                                    text = if (date.endsWith("-23")) "直播中" else "19:00开课",
                                    type = if (date.endsWith("-23")) 2 else 1,
                                    schema = "supertutu://jump?category=web&link=https%3A%2F%2Fweb.example%2Fmweb%2Ftomini%3Fscene%3DcoursePreview",
                                    actionURL = "",
                                    displayIcon = false
                                ),
                                schema = ""
                            ),
                            ActivityCalendarLessonTask(
                                title = "【几何】数字排排站",
                                button = ActivityCalendarLessonButton(
                                    text = "直播中",
                                    type = 2,
                                    schema = "supertutu://jump?category=web&link=https%3A%2F%2Fweb.example%2Fmweb%2Ftomini%3Fscene%3DcoursePreview",
                                    actionURL = "",
                                    displayIcon = false
                                ),
                                schema = ""
                            )
                        )
                    )
                )
            )
        } else {
            null
        }
        // The two flags always match whether the matching section is non-null, since both come
        // from the same suffix checks.
        return ActivityCalendarDayDetailResponse(
            hasClass = hasClass,
            hasActivity = hasActivity,
            date = date,
            activity = activitySection,
            course = courseSection
        )
    }

    /**
     * runCatching drops any exception from Tracker.d or trackToBizTable, so a tracking problem
     * never interrupts a request or the return of its result.
     */
    private fun trackMessage(message: String) {
        runCatching {
            Tracker.d(logTag, message)
                .trackToBizTable()
        }
    }
}
