/*
 * Shows a scrollable week calendar of activities and courses, with a detail panel below that lists
 * the selected day's activity cards and course cards. A ViewPager2 with a very large page count
 * maps each page position to a Sunday-based week, counted from the current week. Week data is
 * fetched per week through the repository and kept in a cache keyed by the week's start date; day
 * detail is fetched separately for the selected date. Page changes, the today action and day taps
 * all go through loadWeekDataAndRender, renderCalendar and loadDayDetailAndRender. Those launch on
 * a main-thread coroutine scope and cancel their previous job first, so only the latest request
 * renders, and detaching from the window cancels all of it.
 */
package com.callaria.tutu.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import analytics.HomeAnalytics
import com.bumptech.glide.Glide
import com.valdenix.course.util.CourseSchemaRouter
import com.callaria.superclass.base.statistical.Tracker
import com.callaria.superclass.network.retrofit.kotlin.Failure
import com.callaria.superclass.network.retrofit.kotlin.Success
import com.callaria.superclass.router.RouterManager
import com.callaria.superclass.ui.utils.ActivityUtils
import image.ImageLoader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tutu.R

/**
 * Inflates its own layout in init and starts loading at once, so a host only adds it to a
 * hierarchy and sets onCloseClick.
 */
class TutuActivityCalendarDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Formats both the week keys (cache keys and request parameters) and the per-day keys matched
     * against timeTableList dates, so both sides rely on this yyyy-MM-dd form.
     */
    private val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val monthLabelFormat = SimpleDateFormat("yyyy年M月", Locale.CHINA)
    private val repository = TutuActivityCalendarRepository()
    /**
     * Fixed when the view is constructed, so a view kept across midnight keeps the earlier day as
     * today.
     */
    private val today = startOfDay(System.currentTimeMillis())
    /**
     * Sunday of the current week; page INITIAL_PAGE maps to it and every other page is a whole
     * number of weeks away from it.
     */
    private val currentWeekStart = startOfWeek(today)
    /**
     * Start of the week currently shown; updated by page changes and by the today action.
     */
    private var pageStart = startOfDay(currentWeekStart.timeInMillis)
    /**
     * Kept at midnight so the range check in isSelectedInPageWeek and the isSameDay comparisons
     * hold.
     */
    private var selectedDate = today.clone() as Calendar

    /**
     * Keys come from formatWeekKey. A key is stored only after a successful fetch, so a week whose
     * request failed is requested again on the next load.
     */
    private val weekDataCache = LinkedHashMap<String, ActivityCalendarWeekResponse>()
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings. Main.immediate runs a
     * launch body at once when already on the main thread, so the cached render in
     * loadWeekDataAndRender happens before its first suspension.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val pagerAdapter = CalendarPagerAdapter()
    /**
     * Pager position of the shown week; the neighbor positions used for preloading and page
     * refreshes are derived from it.
     */
    private var currentPagerPosition = INITIAL_PAGE
    /**
     * Restores full opacity after a press; the touch listener posts it with a delay.
     */
    private val pressResetRunnable = Runnable {
        tvTodayAction.alpha = 1f
    }

    private lateinit var tvTitle: TextView
    private lateinit var tvMonthLabel: TextView
    private lateinit var tvTodayAction: TextView
    private lateinit var vpWeekPager: ViewPager2
    private lateinit var llDetailContainer: LinearLayout

    /**
     * Response for pageStart's week, or null while that week is not cached.
     */
    private var currentWeekResponse: ActivityCalendarWeekResponse? = null
    private var weekLoadJob: Job? = null
    private var dayDetailJob: Job? = null
    private var tipPopup: PopupWindow? = null
    /**
     * Last successfully loaded day detail, kept so the expand and collapse toggles can re-render
     * without a new request.
     */
    private var dayDetailResponse: ActivityCalendarDayDetailResponse? = null

    /**
     * Expansion state of the activity and course lists; both are reset to collapsed on each
     * successful day detail load.
     */
    private var activityExpanded = false
    private var courseExpanded = false

    /**
     * Invoked when the close icon is tapped; the view does not remove itself.
     */
    var onCloseClick: (() -> Unit)? = null

    init {
        // attachToRoot true puts the inflated views directly under this FrameLayout, which the
        // findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.layout_tutu_activity_calendar_dialog, this, true)
        // A clickable root consumes touches that no child handles, so taps do not reach views
        // underneath.
        isClickable = true
        isFocusable = true

        tvTitle = findViewById(R.id.tvTitle)
        tvMonthLabel = findViewById(R.id.tvMonthLabel)
        tvTodayAction = findViewById(R.id.tvTodayAction)
        vpWeekPager = findViewById(R.id.vpWeekPager)
        llDetailContainer = findViewById(R.id.llDetailContainer)
        // Stays empty until a week response supplies sectionTitle.
        tvTitle.text = ""

        // The ?. means a layout without ivClose leaves close unwired instead of throwing.
        findViewById<View>(R.id.ivClose)?.setOnClickListener {
            onCloseClick?.invoke()
        }

        // Returns to the current week with today selected. If the pager was on another page,
        // setCurrentItem can also dispatch onPageSelected and start a load; the explicit load
        // below cancels that job through weekLoadJob and starts over with the same state.
        tvTodayAction.setOnClickListener {
            pageStart = startOfWeek(today)
            selectedDate = today.clone() as Calendar
            updateMonthLabel()
            currentPagerPosition = INITIAL_PAGE
            vpWeekPager.setCurrentItem(INITIAL_PAGE, false)
            loadWeekDataAndRender()
        }

        // Dim the "today" action while pressed and restore it shortly after release.
        tvTodayAction.setOnTouchListener { view, motionEvent ->
            when (motionEvent.actionMasked) {
                // Removing the pending restore stops an earlier release from undimming the view
                // during a new press.
                MotionEvent.ACTION_DOWN -> {
                    view.removeCallbacks(pressResetRunnable)
                    view.alpha = PRESSED_ALPHA
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                -> {
                    // The restore waits PRESS_DELAY_MS after release or cancel, so the dimmed
                    // state stays visible even on a quick tap.
                    view.postDelayed(pressResetRunnable, PRESS_DELAY_MS)
                }
            }
            // Returning false leaves the event unconsumed, so the click listener above still
            // fires.
            false
        }

        // Adapter and starting position are set before the first load, because
        // loadWeekDataAndRender refreshes pages by pager position.
        setupWeekPager()

        updateMonthLabel()
        // The first load renders from the still-empty cache, then fetches the current week and
        // then its two neighbors.
        loadWeekDataAndRender()
    }

    /**
     * runCatching keeps a tracker failure from breaking rendering or the calling coroutine.
     */
    private fun logDebug(message: String) {
        runCatching {
            Tracker.d("TutuActivityCalendarDialog", message).trackToBizTable()
        }
    }

    /**
     * Order matters. The page is drawn from whatever is cached, day detail is requested if the
     * selected date lies in this week, then the current week is fetched, and only after it the
     * previous and next weeks, one after another. A page change cancels this job through
     * weekLoadJob before a new one starts, so later steps never run for a stale page.
     */
    private fun loadWeekDataAndRender() {
        weekLoadJob?.cancel()
        weekLoadJob = scope.launch {
            logDebug(
                "loadWeekDataAndRender -> pageStart=${serverDateFormat.format(pageStart.time)}, selected=${serverDateFormat.format(selectedDate.time)}, currentPagerPosition=$currentPagerPosition"
            )
            renderCalendar()
            // When the selected date lies outside the shown week, the detail panel keeps what it
            // last showed.
            if (isSelectedInPageWeek()) {
                loadDayDetailAndRender()
            }
            val calendarPositions = getWeekPageCalendars()
            // Index 1 of getWeekPageCalendars is the current week; the previous, current, next
            // order is relied on here and in the preload loop.
            val currentPageLoaded = ensureWeekDataLoaded(calendarPositions[1])
            // Read again after the fetch, so this picks up data that ensureWeekDataLoaded just
            // stored.
            currentWeekResponse = weekDataCache[formatWeekKey(pageStart)]
            // On a cache hit renderCalendar already set the title and drew the page, so both
            // updates run only when data was newly fetched.
            if (currentPageLoaded) {
                tvTitle.text = currentWeekResponse?.sectionTitle.orEmpty()
            }
            logDebug(
                "loadWeekDataAndRender current -> pageKey=${formatWeekKey(pageStart)}, currentWeekLoaded=$currentPageLoaded, cacheKeys=${weekDataCache.keys.joinToString()}"
            )
            if (currentPageLoaded) {
                pagerAdapter.refreshPage(currentPagerPosition)
            }

            // Preload the previous and next weeks after the current one.
            calendarPositions.forEachIndexed { index, cal ->
                if (index == 1) return@forEachIndexed
                val loaded = ensureWeekDataLoaded(cal)
                logDebug(
                    "loadWeekDataAndRender preload -> target=${formatWeekKey(cal)}, loaded=$loaded, cacheKeys=${weekDataCache.keys.joinToString()}"
                )
                if (loaded) {
                    // Index 0 is the previous week, one page to the left; index 2 is the next
                    // week, one page to the right. Example: at position 5000 the pages refreshed
                    // are 4999 and 5001.
                    val targetPosition = if (index == 0) currentPagerPosition - 1 else currentPagerPosition + 1
                    pagerAdapter.refreshPage(targetPosition)
                }
            }
        }
    }

    /**
     * offscreenPageLimit 1 keeps the neighbor pages bound, so refreshPage can redraw them once
     * their preloaded data arrives.
     */
    private fun setupWeekPager() {
        vpWeekPager.adapter = pagerAdapter
        vpWeekPager.offscreenPageLimit = 1
        vpWeekPager.setCurrentItem(INITIAL_PAGE, false)
        vpWeekPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each selection derives the week from the position and starts a fresh load,
            // cancelling any load still running.
            override fun onPageSelected(position: Int) {
                currentPagerPosition = position
                pageStart = weekCalendarAt(position)
                loadWeekDataAndRender()
            }
        })
    }

    /**
     * Redraws from the cache only, with no request: title, month label and every bound week page,
     * so the selection highlight and markers match the current state.
     */
    private fun renderCalendar() {
        currentWeekResponse = weekDataCache[formatWeekKey(pageStart)]
        tvTitle.text = currentWeekResponse?.sectionTitle.orEmpty()
        updateMonthLabel()
        logDebug(
            "renderCalendar -> title=${tvTitle.text}, pageStart=${serverDateFormat.format(pageStart.time)}, selected=${serverDateFormat.format(selectedDate.time)}, cacheKeys=${weekDataCache.keys.joinToString()}"
        )
        pagerAdapter.refreshVisiblePages()
    }

    /**
     * Rebuilds the whole panel on every call. The tip popup is dismissed first because the header
     * it points at is about to be removed.
     */
    private fun renderDayDetail(detail: ActivityCalendarDayDetailResponse) {
        dayDetailResponse = detail
        tipPopup?.dismiss()
        llDetailContainer.removeAllViews()

        // When neither flag is set, only the empty-state view is shown.
        if (!detail.hasActivity && !detail.hasClass) {
            llDetailContainer.addView(createEmptyView())
            return
        }

        // A section is drawn only when its flag is true and its object is non-null.
        detail.activity?.takeIf { detail.hasActivity }?.let { activity ->
            addSectionHeader(
                activity.title,
                activity.tips,
                R.drawable.bg_activity_section_bar,
            )
            renderActivityCards(activity.activityInfoList)
        }

        // The 20 dp top gap applies only when the activity section was actually drawn; for
        // example, hasActivity true with a null activity gives a margin of 0.
        detail.course?.takeIf { detail.hasClass }?.let { course ->
            addSectionHeader(
                course.title,
                tips = null,
                barDrawableRes = R.drawable.bg_course_section_bar,
                topMarginDp = if (detail.hasActivity && detail.activity != null) 20 else 0,
            )
            renderCourseCards(course.courseInfoList)
        }
    }

    /**
     * Collapsed shows the first two entries, and the toggle appears only when there are more than
     * two. Example: five activities give two cards plus the expand toggle, and after a tap five
     * cards plus the collapse toggle.
     */
    private fun renderActivityCards(activityInfoList: List<ActivityCalendarActivityInfo>) {
        val visibleActivities = if (activityExpanded) activityInfoList else activityInfoList.take(2)
        visibleActivities.forEach { info ->
            llDetailContainer.addView(createActivityCard(info))
        }

        if (activityInfoList.size > 2) {
            val text = context.getString(
                if (activityExpanded) R.string.activity_calendar_collapse_activity
                else R.string.activity_calendar_expand_activity
            )
            llDetailContainer.addView(
                createExpandableToggle(text, activityExpanded) {
                    activityExpanded = !activityExpanded
                    // Re-renders from the stored response rather than from the list passed in, so
                    // the whole panel is rebuilt with the new flag.
                    dayDetailResponse?.let(::renderDayDetail)
                }
            )
        }
    }

    private fun renderCourseCards(courseInfoList: List<ActivityCalendarCourseInfo>) {
        // Courses that are neither prewarm nor have lesson tasks are dropped before counting and
        // display.
        val filteredCourses = courseInfoList.filter {
            it.isPrewarm || it.clazzLessonTaskList.isNotEmpty()
        }
        // Same pattern as the activities, with a limit of 99: 100 filtered courses show 99 cards
        // and a toggle, while 99 or fewer show all of them with no toggle.
        val visibleCourses = if (courseExpanded) filteredCourses else filteredCourses.take(99)
        visibleCourses.forEach { courseInfo ->
            llDetailContainer.addView(createCourseCard(courseInfo))
        }

        if (filteredCourses.size > 99) {
            val text = context.getString(
                if (courseExpanded) R.string.activity_calendar_collapse_course
                else R.string.activity_calendar_expand_course
            )
            llDetailContainer.addView(
                createExpandableToggle(text, courseExpanded) {
                    courseExpanded = !courseExpanded
                    dayDetailResponse?.let(::renderDayDetail)
                }
            )
        }
    }

    /**
     * Draws seven day cells starting at weekStartCalendar, using the cached week data if there is
     * any; without data the dates still show and no markers appear.
     */
    private fun renderWeekPage(weekStartCalendar: Calendar, dayViewHolders: List<DayViewHolder>) {
        val weekData = weekDataCache[formatWeekKey(weekStartCalendar)]
        // Indexes the day entries by their date string so lookups match the serverDateFormat keys
        // built below; if two entries share a date, the later one wins.
        val dayDataMap = weekData?.timeTableList?.associateBy { it.date }.orEmpty()
        val visibleDates = List(DAYS_IN_WEEK) { index ->
            serverDateFormat.format(addDays(weekStartCalendar, index).time)
        }
        logDebug(
            "renderWeekPage -> weekStart=${formatWeekKey(weekStartCalendar)}, dayDataSize=${dayDataMap.size}, visibleDates=${visibleDates.joinToString()}"
        )

        dayViewHolders.forEachIndexed { index, dayViewHolder ->
            val currentDay = addDays(weekStartCalendar, index)
            // Stored so the click listener, which is set once in onCreateViewHolder, knows which
            // date this reused cell currently shows.
            dayViewHolder.boundDate = currentDay.time
            val dayKey = serverDateFormat.format(currentDay.time)
            val dayData = dayDataMap[dayKey]
            val isSelected = isSameDay(currentDay, selectedDate)

            dayViewHolder.tvWeekLabel.text = weekdayLabel(currentDay)
            dayViewHolder.tvDayNumber.text = currentDay.get(Calendar.DAY_OF_MONTH).toString()
            // Only the selected day loads the background image; the other cells just hide it.
            dayViewHolder.selectedBg.isVisible = isSelected
            if (isSelected) {
                ImageLoader.instance().load(context, SELECTED_BG_URL, dayViewHolder.selectedBg)
            }
            dayViewHolder.tvWeekLabel.setTextColor(
                if (isSelected) SELECTED_WEEK_TEXT_COLOR else UNSELECTED_WEEK_TEXT_COLOR
            )
            dayViewHolder.tvDayNumber.setTextColor(
                if (isSelected) SELECTED_DATE_TEXT_COLOR else UNSELECTED_DATE_TEXT_COLOR
            )
            renderMarker(dayViewHolder.activityMarker, dayData?.hasActivity == true, ACTIVITY_MARKER_COLOR, isSelected)
            renderMarker(dayViewHolder.courseMarker, dayData?.hasClass == true, COURSE_MARKER_COLOR, isSelected)
            // The gap between the two markers shows only when the day has both an activity and a
            // class.
            dayViewHolder.markerSpace.isVisible =
                dayData?.hasActivity == true && dayData.hasClass
            val markerSpaceLayoutParams = dayViewHolder.markerSpace.layoutParams as LinearLayout.LayoutParams
            // Width is set to 4 dp again on every bind.
            markerSpaceLayoutParams.width = px(4)
            dayViewHolder.markerSpace.layoutParams = markerSpaceLayoutParams
        }
    }

    /**
     * A blank actionURL disables the card, so its click listener, which tracks the click and
     * navigates, does not fire; openActionUrl also returns early on a blank URL.
     */
    private fun createActivityCard(info: ActivityCalendarActivityInfo): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_activity_calendar_activity_card, llDetailContainer, false)
        view.findViewById<TextView>(R.id.tvActivityTag).text = info.tag
        view.findViewById<TextView>(R.id.tvActivityStatus).apply {
            text = info.statusDesc
            // The style follows the status text itself, so any new status string falls into
            // applyStatusStyle's default branch.
            applyStatusStyle(this, info.statusDesc)
        }
        view.findViewById<TextView>(R.id.tvActivityName).text = info.lxActivityName
        view.findViewById<TextView>(R.id.tvActivityEndTime).text = info.lxActivityEndTimeText
        view.isEnabled = info.actionURL.isNotBlank()
        view.setOnClickListener {
            HomeAnalytics.trackActivityClick(
                context = it.context,
                activityStatusText = info.statusDesc,
            )
            openActionUrl(info.actionURL)
        }
        return view
    }

    /**
     * A prewarm course with no lesson tasks shows the prewarm status row and the first lesson
     * start time instead of lesson rows; any other course gets one row per lesson task.
     */
    private fun createCourseCard(courseInfo: ActivityCalendarCourseInfo): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_activity_calendar_course_card, llDetailContainer, false)
        view.findViewById<TextView>(R.id.tvCourseLabel).text = courseInfo.label
        view.findViewById<TextView>(R.id.tvCourseTitle).text = courseInfo.title
        val isPrewarm = courseInfo.isPrewarm
        val shouldShowPrewarmTime = isPrewarm && courseInfo.clazzLessonTaskList.isEmpty()

        view.findViewById<View>(R.id.llLessonRows).isVisible = !shouldShowPrewarmTime
        view.findViewById<View>(R.id.llPrewarmStatusRow).isVisible = shouldShowPrewarmTime
        view.findViewById<TextView>(R.id.tvPrewarmStatus).text =
            view.context.getString(R.string.activity_calendar_prewarm_status)
        view.findViewById<TextView>(R.id.tvFirstLessonStartTime).apply {
            text = courseInfo.firstLessonStartTime
            // The start time appears only in the prewarm case and only when it is not blank.
            isVisible = shouldShowPrewarmTime && courseInfo.firstLessonStartTime.isNotBlank()
        }

        val teacherContainer = view.findViewById<LinearLayout>(R.id.llTeacherRow)
        // Cleared first so that only the teachers added below appear.
        teacherContainer.removeAllViews()
        // Shows at most two teachers; every teacher after the first gets a 10 dp start margin,
        // which with two means only the second.
        courseInfo.teacherList.orEmpty().take(2).forEachIndexed { index, teacher ->
            val teacherView = createTeacherView(teacher, index)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (index > 0) {
                lp.marginStart = px(10)
            }
            teacherView.layoutParams = lp
            teacherContainer.addView(teacherView)
        }

        val lessonContainer = view.findViewById<LinearLayout>(R.id.llLessonRows)
        lessonContainer.removeAllViews()
        courseInfo.clazzLessonTaskList.forEach { lessonTask ->
            lessonContainer.addView(
                createLessonRow(
                    lessonTask = lessonTask,
                    courseTitle = courseInfo.title,
                )
            )
        }
        return view
    }

    /**
     * index picks the fallback role label when teacherType is blank: index 0 gets the first
     * literal and any other index the second.
     */
    private fun createTeacherView(teacher: ActivityCalendarTeacher, index: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_activity_calendar_teacher, llDetailContainer, false)
        view.findViewById<TextView>(R.id.tvTeacherName).text = abbreviateTeacherName(teacher.teacherName)
        view.findViewById<TextView>(R.id.tvTeacherType).text = teacher.teacherType.ifBlank {
            if (index == 0) "主讲" else "二讲"
        }
        ImageLoader.instance().load(
            view.context,
            teacher.teacherIcon,
            view.findViewById<ImageView>(R.id.ivTeacherAvatar),
        )
        return view
    }

    /**
     * The row title falls back to the course title when blank. The target is the button's own
     * schema when it is non-blank, otherwise the task's schema; with neither, the button is
     * disabled and openSchema would ignore it anyway.
     */
    private fun createLessonRow(
        lessonTask: ActivityCalendarLessonTask,
        courseTitle: String,
    ): View {
        val rowView = LayoutInflater.from(context).inflate(R.layout.layout_activity_calendar_lesson_row, llDetailContainer, false)
        rowView.findViewById<TextView>(R.id.tvLessonTitle).text = lessonTask.title.ifBlank { courseTitle }
        val button = lessonTask.button
        val buttonText = button?.text.orEmpty()
        val buttonContainer = rowView.findViewById<LinearLayout>(R.id.llLessonButton)
        val buttonView = rowView.findViewById<TextView>(R.id.tvLessonButton)
        val liveIconView = rowView.findViewById<ImageView>(R.id.ivLiveIcon)
        val jumpSchema = button?.schema?.takeIf { it.isNotBlank() } ?: lessonTask.schema
        // A missing button counts as type 0, which falls into applyButtonStyle's default branch.
        val buttonType = button?.type ?: 0

        buttonView.text = buttonText
        buttonContainer.isVisible = buttonText.isNotBlank()
        // The live icon shows for type 2 unless displayIcon is explicitly false; a null
        // displayIcon counts as true.
        val shouldShowLiveDot = buttonType == 2 && (button?.displayIcon ?: true)
        liveIconView.isVisible = shouldShowLiveDot
        // Glide loads the animated icon only when ActivityUtils reports the context's activity as
        // valid; in every other case the image view is cleared.
        if (shouldShowLiveDot && ActivityUtils.isActivityValid(rowView.context)) {
            Glide.with(rowView.context)
                .asGif()
                .load(R.drawable.ic_live_playing)
                .into(liveIconView)
        } else {
            Glide.with(rowView.context).clear(liveIconView)
        }
        // Styling is skipped for hidden buttons, which are those with blank text.
        if (buttonContainer.isVisible) {
            applyButtonStyle(buttonContainer, buttonView, buttonType)
        }
        buttonView.isEnabled = jumpSchema.isNotBlank()
        buttonContainer.isEnabled = jumpSchema.isNotBlank()
        buttonContainer.setOnClickListener {
            HomeAnalytics.trackLessonButtonClick(
                context = it.context,
                lessonButtonText = buttonText,
            )
            openSchema(jumpSchema)
        }
        return rowView
    }

    /**
     * Uses the selected date's month while that date lies in the shown week, otherwise the month
     * of the week's Sunday. Example: a week starting on a month's last Sunday, with the selection
     * elsewhere, shows that month even if most of its days fall in the next one.
     */
    private fun updateMonthLabel() {
        val displayDate = if (isSelectedInPageWeek()) selectedDate else pageStart
        tvMonthLabel.text = monthLabelFormat.format(displayDate.time)
    }

    /**
     * Works as a toggle: tapping the tip while its popup is showing closes it instead of opening
     * another.
     */
    private fun showTipPopup(anchorView: View, tips: String) {
        val currentPopup = tipPopup
        if (currentPopup?.isShowing == true) {
            currentPopup.dismiss()
            tipPopup = null
            return
        }

        val popupView = LayoutInflater.from(context).inflate(R.layout.layout_activity_calendar_tip_popup, null, false)
        val tvTips = popupView.findViewById<TextView>(R.id.tvTips)
        val arrowView = popupView.findViewById<View>(R.id.vArrow)
        // Not focusable and not outside-touchable, so the popup stays until the tip is tapped
        // again, the detail panel is rebuilt or the view is detached.
        val popup = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false,
        ).apply {
            isOutsideTouchable = false
            isTouchable = true
            isFocusable = false
            elevation = px(2).toFloat()
        }
        tvTips.text = tips
        // Measuring with an AT_MOST width of 300 dp gives the popup's size before it is shown,
        // which the placement below needs.
        popupView.measure(
            MeasureSpec.makeMeasureSpec(px(300), MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )

        // Place the popup above the anchor and keep the arrow pointing at the anchor's center.
        val popupWidth = popupView.measuredWidth
        val popupHeight = popupView.measuredHeight
        val horizontalOffset = -px(49)
        // showAsDropDown puts the popup's top at the anchor's bottom plus the y offset, so
        // subtracting the popup height plus 26 dp puts the popup's bottom 26 dp above the anchor's
        // bottom.
        val verticalOffset = -(popupHeight + px(26))
        val arrowLayoutParams = arrowView.layoutParams
        val anchorCenterX = anchorView.width / 2f
        // The popup's left edge sits horizontalOffset from the anchor's left, so the anchor's
        // center lies anchorCenterX minus horizontalOffset into the popup. Example at density 2,
        // with a 40 px anchor and a 20 px arrow: 20 + 98 - 10 gives a margin of 108 px.
        val rawArrowOffset = (anchorCenterX - horizontalOffset - arrowLayoutParams.width / 2f).toInt()
        val maxArrowMargin = (popupWidth - arrowLayoutParams.width).coerceAtLeast(0)
        val marginParams = arrowView.layoutParams as MarginLayoutParams
        // Clamped so the arrow stays inside the popup's width; a popup narrower than the arrow
        // gives the range 0..0.
        marginParams.leftMargin = rawArrowOffset.coerceIn(0, maxArrowMargin)
        arrowView.layoutParams = marginParams

        popup.showAsDropDown(
            anchorView,
            horizontalOffset,
            verticalOffset,
        )
        tipPopup = popup
    }

    /**
     * Builds a header with a colored bar, a title and an optional tip link, and appends it to the
     * detail panel.
     */
    private fun addSectionHeader(
        title: String,
        tips: String?,
        barDrawableRes: Int,
        topMarginDp: Int = 0,
    ) {
        val headerView = LayoutInflater.from(context).inflate(R.layout.layout_activity_calendar_section_header, llDetailContainer, false)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        if (topMarginDp > 0) {
            // Same dp-to-pixel conversion as px.
            layoutParams.topMargin = (resources.displayMetrics.density * topMarginDp).toInt()
        }
        headerView.layoutParams = layoutParams
        headerView.findViewById<View>(R.id.vSectionBar).background = ContextCompat.getDrawable(context, barDrawableRes)
        headerView.findViewById<TextView>(R.id.tvSectionTitle).text = title

        val tipView = headerView.findViewById<TextView>(R.id.tvSectionTips)
        val hasTips = !tips.isNullOrBlank()
        tipView.isVisible = hasTips
        // The listener captures this header's tips string, so each header opens its own text.
        tipView.setOnClickListener {
            showTipPopup(tipView, tips.orEmpty())
        }
        llDetailContainer.addView(headerView)
    }

    /**
     * Matches the exact status text: the first literal gets one style, the two literals in the
     * second branch share another, and anything else, including an empty string, gets the default.
     * All three use an 11 dp rounded background.
     */
    private fun applyStatusStyle(view: TextView, statusDesc: String) {
        when (statusDesc) {
            "进行中" -> {
                view.setTextColor(Color.parseColor("#FFFF7700"))
                view.background = createRoundedBackground(
                    backgroundColor = Color.parseColor("#1AFFCB25"),
                    radiusDp = 11,
                )
            }

            "已截止", "已结束" -> {
                view.setTextColor(Color.parseColor("#FF7D8098"))
                view.background = createRoundedBackground(
                    backgroundColor = Color.parseColor("#BFEDF1F8"),
                    radiusDp = 11,
                )
            }

            else -> {
                view.setTextColor(Color.parseColor("#FFFF8A00"))
                view.background = createRoundedBackground(
                    backgroundColor = Color.parseColor("#1AFFCB25"),
                    radiusDp = 11,
                )
            }
        }
    }

    /**
     * Types 2, 3 and 4 draw a filled pill with a 12 dp radius and 10 dp side padding; types 1, 5
     * and 6 and any other value show text only, with no background and zero padding. Every branch
     * sets text color, background and padding, so the result does not depend on the inflated
     * defaults.
     */
    private fun applyButtonStyle(container: LinearLayout, view: TextView, buttonType: Int) {
        when (buttonType) {
            1 -> {
                view.setTextColor(Color.parseColor("#FFFF3A2B"))
                container.background = null
                container.setPadding(0, 0, 0, 0)
            }

            2 -> {
                view.setTextColor(Color.WHITE)
                container.background = createRoundedBackground(
                    backgroundColor = Color.parseColor("#FFFF3A2B"),
                    radiusDp = 12,
                )
                container.setPadding(px(10), 0, px(10), 0)
            }

            3 -> {
                view.setTextColor(Color.parseColor("#FFFF3A2B"))
                container.background = createRoundedBackground(
                    backgroundColor = Color.parseColor("#1AFF5B53"),
                    radiusDp = 12,
                )
                container.setPadding(px(10), 0, px(10), 0)
            }

            4 -> {
                view.setTextColor(Color.parseColor("#FF06C910"))
                container.background = createRoundedBackground(
                    backgroundColor = Color.parseColor("#1A1CBA24"),
                    radiusDp = 12,
                )
                container.setPadding(px(10), 0, px(10), 0)
            }

            5, 6 -> {
                view.setTextColor(Color.parseColor("#FF8C8EA8"))
                container.background = null
                container.setPadding(0, 0, 0, 0)
            }

            else -> {
                view.setTextColor(Color.parseColor("#FFFF3A2B"))
                container.background = null
                container.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * A hidden marker returns early and keeps its old size and background. A shown marker is a
     * pill 3 dp tall and 10 dp wide when the day is selected or 3 dp wide otherwise, with a corner
     * radius of half its pixel height.
     */
    private fun renderMarker(markerView: View, show: Boolean, color: Int, isSelected: Boolean) {
        markerView.isVisible = show
        if (!show) return

        val backgroundWidth = if (isSelected) MARKER_WIDTH_SELECTED else MARKER_WIDTH
        markerView.layoutParams = (markerView.layoutParams as LinearLayout.LayoutParams).apply {
            width = px(backgroundWidth)
            height = px(MARKER_HEIGHT)
        }
        markerView.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Example at density 3: a height of 9 px gives a radius of 4.5 px.
            cornerRadius = px(MARKER_HEIGHT).toFloat() / 2
            setColor(color)
        }
    }

    /**
     * Empty state for a day with neither activities nor classes.
     */
    private fun createEmptyView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_activity_calendar_empty, llDetailContainer, false)
        ImageLoader.instance().load(
            view.context,
            EMPTY_STATE_IMAGE_URL,
            view.findViewById<ImageView>(R.id.ivEmpty),
        )
        return view
    }

    /**
     * The arrow follows the current state, showing the collapse arrow while expanded.
     */
    private fun createExpandableToggle(text: String, expanded: Boolean, onClick: () -> Unit): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_activity_calendar_expand_toggle, llDetailContainer, false)
        view.findViewById<TextView>(R.id.tvExpandText).text = text
        view.findViewById<ImageView>(R.id.ivExpandArrow).setImageResource(
            if (expanded) R.drawable.ic_collapse_arrow else R.drawable.ic_expand_arrow
        )
        view.setOnClickListener { onClick() }
        return view
    }

    /**
     * The radius is given in dp and converted with px.
     */
    private fun createRoundedBackground(backgroundColor: Int, radiusDp: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(backgroundColor)
            cornerRadius = px(radiusDp).toFloat()
        }
    }

    /**
     * Names longer than four characters keep their first three characters plus an ellipsis.
     * Example: a five-character name becomes three characters and "...", while a four-character
     * name stays whole.
     */
    private fun abbreviateTeacherName(teacherName: String): String {
        return if (teacherName.length > 4) {
            "${teacherName.take(3)}..."
        } else {
            teacherName
        }
    }

    /**
     * The same string identifies the week in the cache and is sent as the parameter to
     * getWeekCalendar.
     */
    private fun formatWeekKey(weekStartCalendar: Calendar): String {
        return serverDateFormat.format(weekStartCalendar.time)
    }

    /**
     * Today always gets TODAY_LABEL instead of its weekday; every other day maps DAY_OF_WEEK to a
     * single character, with Saturday as the else branch.
     */
    private fun weekdayLabel(calendar: Calendar): String {
        if (isSameDay(calendar, today)) {
            return TODAY_LABEL
        }
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "日"
            Calendar.MONDAY -> "一"
            Calendar.TUESDAY -> "二"
            Calendar.WEDNESDAY -> "三"
            Calendar.THURSDAY -> "四"
            Calendar.FRIDAY -> "五"
            else -> "六"
        }
    }

    /**
     * Uses the default time zone of Calendar.getInstance.
     */
    private fun startOfDay(timeInMillis: Long): Calendar {
        return Calendar.getInstance().apply {
            this.timeInMillis = timeInMillis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    // Weeks start on Sunday.
    private fun startOfWeek(targetDay: Calendar): Calendar {
        // Works on a clone so the caller's calendar is unchanged. Example: from a Wednesday the
        // loop steps back three days, and a Sunday needs no step.
        val targetWeek = targetDay.clone() as Calendar
        while (targetWeek.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            targetWeek.add(Calendar.DAY_OF_MONTH, -1)
        }
        // The time fields are zeroed after the walk, so the result is midnight even when the input
        // was not.
        targetWeek.set(Calendar.HOUR_OF_DAY, 0)
        targetWeek.set(Calendar.MINUTE, 0)
        targetWeek.set(Calendar.SECOND, 0)
        targetWeek.set(Calendar.MILLISECOND, 0)
        return targetWeek
    }

    /**
     * Normalizing after the add keeps the result at midnight, so comparisons and formatted keys
     * line up.
     */
    private fun addDays(baseCalendar: Calendar, offsetDays: Int): Calendar {
        val result = baseCalendar.clone() as Calendar
        result.add(Calendar.DAY_OF_MONTH, offsetDays)
        return startOfDay(result.timeInMillis)
    }

    // The pager starts in the middle page, which shows the current week.
    private fun weekCalendarAt(position: Int): Calendar {
        // Example: position 5003 is 21 days after currentWeekStart and position 4999 is 7 days
        // before it. With 10000 pages this spans 5000 weeks back and 4999 forward.
        val offsetWeeks = position - INITIAL_PAGE
        return addDays(currentWeekStart, offsetWeeks * DAYS_IN_WEEK)
    }

    private fun isSameDay(first: Calendar, second: Calendar): Boolean {
        // Compares only the calendar year and day of year, ignoring time of day.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }

    private fun isSelectedInPageWeek(): Boolean {
        // pageEnd is the Saturday at midnight. Because selectedDate is also midnight, the
        // inclusive range covers exactly the seven days: that Saturday is inside and the following
        // Sunday is not.
        val pageEnd = (pageStart.clone() as Calendar).apply {
            add(Calendar.DAY_OF_MONTH, DAYS_IN_WEEK - 1)
        }
        return selectedDate.timeInMillis in pageStart.timeInMillis..pageEnd.timeInMillis
    }

    /**
     * The date string is taken before launching, so the request and the logs use the selection at
     * call time even if it changes while waiting. Cancelling the previous job keeps a slower
     * earlier response from overwriting a newer selection.
     */
    private fun loadDayDetailAndRender() {
        val selectedDate = serverDateFormat.format(this.selectedDate.time)
        dayDetailJob?.cancel()
        logDebug("loadDayDetailAndRender -> selectedDate=$selectedDate")
        dayDetailJob = scope.launch {
            when (val result = repository.getDayCalendar(selectedDate)) {
                is Success -> {
                    val detail = result.data
                    dayDetailResponse = detail
                    // Each newly loaded day starts with both lists collapsed.
                    activityExpanded = false
                    courseExpanded = false
                    logDebug(
                        "loadDayDetailAndRender success -> date=$selectedDate, hasClass=${detail.hasClass}, hasActivity=${detail.hasActivity}"
                    )
                    renderDayDetail(detail)
                }

                is Failure -> {
                    logDebug(
                        "loadDayDetailAndRender failure -> date=$selectedDate, error=${result.exception}"
                    )
                    // The earlier day's detail does not belong to this day.
                    dayDetailResponse = null
                    tipPopup?.dismiss()
                    llDetailContainer.removeAllViews()
                }
            }
        }
    }

    /**
     * A blank URL is ignored.
     */
    private fun openActionUrl(actionUrl: String) {
        if (actionUrl.isBlank()) return
        RouterManager.navigate(context, actionUrl)
    }

    private fun openSchema(schema: String) {
        if (schema.isBlank()) return
        CourseSchemaRouter.open(context, schema)
    }

    /**
     * The previous, current, next order is relied on by loadWeekDataAndRender's index checks.
     */
    private fun getWeekPageCalendars(): List<Calendar> {
        return listOf(
            weekCalendarAt(currentPagerPosition - 1),
            weekCalendarAt(currentPagerPosition),
            weekCalendarAt(currentPagerPosition + 1),
        )
    }

    // Returns true only when new data was fetched and cached for the week.
    private suspend fun ensureWeekDataLoaded(weekStartCalendar: Calendar): Boolean {
        // A cache hit returns false without a request. A failure also returns false and stores
        // nothing, so the week is requested again on the next load.
        val weekKey = formatWeekKey(weekStartCalendar)
        if (weekDataCache.containsKey(weekKey)) {
            logDebug("ensureWeekDataLoaded hit cache -> weekKey=$weekKey")
            return false
        }

        logDebug("ensureWeekDataLoaded request -> weekKey=$weekKey")
        return when (val result = repository.getWeekCalendar(weekKey)) {
            is Success -> {
                weekDataCache[weekKey] = result.data
                logDebug(
                    "ensureWeekDataLoaded success -> weekKey=$weekKey, timeTableSize=${result.data.timeTableList.size}, cacheKeys=${weekDataCache.keys.joinToString()}"
                )
                true
            }

            is Failure -> {
                logDebug(
                    "ensureWeekDataLoaded failure -> weekKey=$weekKey, error=${result.exception}"
                )
                false
            }
        }
    }

    // Builds sample data showing every activity and course status from the first real entries.
    private fun buildPreviewDetail(detail: ActivityCalendarDayDetailResponse): ActivityCalendarDayDetailResponse {
        // Only the activity and course sections are replaced; every other field is copied from
        // detail unchanged.
        return detail.copy(
            activity = detail.activity?.let(::buildPreviewActivitySection),
            course = detail.course?.let(::buildPreviewCourseSection),
        )
    }

    /**
     * Without activities the section is returned unchanged; otherwise it gets two copies of the
     * first activity with status values 1 and 2 and their matching status texts, which fall into
     * the first two branches of applyStatusStyle.
     */
    private fun buildPreviewActivitySection(section: ActivityCalendarActivitySection): ActivityCalendarActivitySection {
        val firstActivity = section.activityInfoList.firstOrNull() ?: return section
        val previewActivities = listOf(
            firstActivity.copy(
                status = 1,
                statusDesc = "进行中",
            ),
            firstActivity.copy(
                status = 2,
                statusDesc = "已截止",
            ),
        )
        return section.copy(activityInfoList = previewActivities.toMutableList())
    }

    private fun buildPreviewCourseSection(section: ActivityCalendarCourseSection): ActivityCalendarCourseSection {
        // Without courses the section is returned unchanged; when the first course has no lesson
        // tasks, a default task with a placeholder title and an empty schema is used instead.
        val firstCourse = section.courseInfoList.firstOrNull() ?: return section
        val baseTask = firstCourse.clazzLessonTaskList.firstOrNull() ?: ActivityCalendarLessonTask(
            title = "课程内容",
            button = null,
            schema = "",
        )
        // Builds one course per preset, four in all, each with a single lesson task whose button
        // takes the preset's text and type while keeping the base button's schema, actionURL and
        // displayIcon, which is true when there was no button.
        val previewCourses = COURSE_STATUS_PRESETS.map { preset ->
            firstCourse.copy(
                clazzLessonTaskList = listOf(
                    baseTask.copy(
                        button = ActivityCalendarLessonButton(
                            text = preset.buttonText,
                            type = preset.buttonType,
                            schema = baseTask.button?.schema.orEmpty(),
                            actionURL = baseTask.button?.actionURL.orEmpty(),
                            displayIcon = baseTask.button?.displayIcon ?: true,
                        ),
                    )
                ),
            )
        }
        return section.copy(courseInfoList = previewCourses)
    }

    /**
     * Converts dp to pixels and truncates the result. Example: density 2.75 and 3 dp give 8.25, so
     * 8 px.
     */
    private fun px(value: Int): Int {
        return (resources.displayMetrics.density * value).toInt()
    }

    /**
     * Dismisses the popup and cancels both load jobs and the scope itself, so no coroutine started
     * here keeps running after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tipPopup?.dismiss()
        weekLoadJob?.cancel()
        dayDetailJob?.cancel()
        scope.cancel()
    }

    /**
     * boundDate stays null until the first bind, and the click listener ignores taps until then.
     */
    private data class DayViewHolder(
        val root: View,
        val dayContent: View,
        val selectedBg: ImageView,
        val tvWeekLabel: TextView,
        val tvDayNumber: TextView,
        val markerSpace: View,
        val activityMarker: View,
        val courseMarker: View,
        var boundDate: Date? = null,
    )

    /**
     * boundPosition is -1 until bound; it is the key that is removed from viewsByPosition when the
     * holder is recycled.
     */
    private class WeekViewHolder(
        itemView: View,
        val dayViewHolders: List<DayViewHolder>,
    ) : RecyclerView.ViewHolder(itemView) {
        var boundPosition: Int = -1
    }

    /**
     * Button text and type for one preview course.
     */
    private data class CourseStatusPreview(
        val buttonText: String,
        val buttonType: Int,
    )

    /**
     * Each position is one week. The adapter keeps no data list of its own; it reads weeks through
     * weekCalendarAt and the outer cache.
     */
    private inner class CalendarPagerAdapter : RecyclerView.Adapter<WeekViewHolder>() {
        /**
         * Maps bound positions to their holders so refreshPage and refreshVisiblePages can redraw
         * pages directly, without notify calls.
         */
        private val viewsByPosition = LinkedHashMap<Int, WeekViewHolder>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
            val page = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_activity_calendar_week_page, parent, false)
            val weekContainer = page.findViewById<LinearLayout>(R.id.llWeekDays)
            // The seven day cells are built once per page holder and reused on every bind.
            val dayViewHolders = buildList {
                repeat(DAYS_IN_WEEK) {
                    val dayView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_activity_calendar_day, weekContainer, false)
                    val holder = DayViewHolder(
                        root = dayView,
                        dayContent = dayView.findViewById(R.id.dayContent),
                        selectedBg = dayView.findViewById(R.id.ivSelectedBg),
                        tvWeekLabel = dayView.findViewById(R.id.tvWeekLabel),
                        tvDayNumber = dayView.findViewById(R.id.tvDayNumber),
                        markerSpace = dayView.findViewById(R.id.vMarkerSpace),
                        activityMarker = dayView.findViewById(R.id.vActivityMarker),
                        courseMarker = dayView.findViewById(R.id.vCourseMarker),
                    )
                    // A day tap changes only the selection: it redraws the bound pages from the
                    // cache and loads that day's detail, without fetching any week data.
                    holder.root.setOnClickListener {
                        val targetDate = holder.boundDate ?: return@setOnClickListener
                        selectedDate = startOfDay(targetDate.time)
                        updateMonthLabel()
                        renderCalendar()
                        loadDayDetailAndRender()
                    }
                    weekContainer.addView(dayView)
                    add(holder)
                }
            }
            return WeekViewHolder(page, dayViewHolders)
        }

        /**
         * Large enough to page far in either direction from the middle.
         */
        override fun getItemCount(): Int = PAGE_COUNT

        override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
            holder.boundPosition = position
            // Records the holder under its new position so later refreshes reach it.
            viewsByPosition[position] = holder
            renderWeekPage(weekCalendarAt(position), holder.dayViewHolders)
        }

        override fun onViewRecycled(holder: WeekViewHolder) {
            super.onViewRecycled(holder)
            // Drops the mapping so refreshes stop drawing into a holder that may be rebound to
            // another position.
            viewsByPosition.remove(holder.boundPosition)
        }

        fun refreshPage(position: Int) {
            // A page that is not bound is skipped; it is drawn from the cache when it is bound.
            val holder = viewsByPosition[position] ?: return
            renderWeekPage(weekCalendarAt(position), holder.dayViewHolders)
        }

        fun refreshVisiblePages() {
            // With nothing tracked yet, a full notify makes the pager bind and draw its pages.
            if (viewsByPosition.isEmpty()) {
                notifyDataSetChanged()
                return
            }
            viewsByPosition.forEach { (position, holder) ->
                renderWeekPage(weekCalendarAt(position), holder.dayViewHolders)
            }
        }
    }

    /**
     * PAGE_COUNT and INITIAL_PAGE set the page range; COURSE_STATUS_PRESETS is read only by
     * buildPreviewCourseSection.
     */
    private companion object {
        private const val DAYS_IN_WEEK = 7
        private const val PAGE_COUNT = 10000
        /**
         * 5000, the middle page, which shows the current week.
         */
        private const val INITIAL_PAGE = PAGE_COUNT / 2
        private const val TODAY_LABEL = "今"
        private const val PRESSED_ALPHA = 0.3f
        private const val PRESS_DELAY_MS = 150L
        private const val SELECTED_BG_URL = "https://images.example/calendar/selected_bg.png"
        private const val EMPTY_STATE_IMAGE_URL = "https://images.example/calendar/empty_state.png"
        private const val MARKER_WIDTH = 3
        private const val MARKER_WIDTH_SELECTED = 10
        private const val MARKER_HEIGHT = 3
        private const val ACTIVITY_MARKER_COLOR = 0xFFFF7700.toInt()
        private const val SELECTED_DATE_TEXT_COLOR = 0xFF06C910.toInt()
        private const val UNSELECTED_DATE_TEXT_COLOR = 0xFF4A4A4A.toInt()
        private const val UNSELECTED_WEEK_TEXT_COLOR = 0xFFBDC2D0.toInt()
        private const val SELECTED_WEEK_TEXT_COLOR = 0xFF494949.toInt()
        private const val COURSE_MARKER_COLOR = 0xFF06C910.toInt()
        private val COURSE_STATUS_PRESETS = listOf(
            CourseStatusPreview(
                buttonText = "即将开始",
                buttonType = 0,
            ),
            CourseStatusPreview(
                buttonText = "直播中",
                buttonType = 2,
            ),
            CourseStatusPreview(
                buttonText = "看回放",
                buttonType = 3,
            ),
            CourseStatusPreview(
                buttonText = "19:00开课",
                buttonType = 1,
            ),
        )
    }
}
