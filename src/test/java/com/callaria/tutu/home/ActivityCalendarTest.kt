/*
 * Runs the real MainActivity under Robolectric with a signed-in user and opens the activity
 * calendar overlay through ActivityCallbackRegistry, anchored to the first tab's view. Overlay,
 * guide and sheet are found by tags from ActivityCalendarDialogLauncher on every read, so they
 * read null once removed, and the tests rely on that. Backend replies arrive on OkHttp threads, so
 * waitFor alternates idling the main looper with short real sleeps until a condition holds.
 * Expected titles are computed from the Sunday that starts the current week, so the assertions
 * follow the real date.
 */
package com.callaria.tutu.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.callaria.superclass.base.session.SignInUser
import com.callaria.tutu.R
import com.callaria.tutu.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import com.valdenix.course.util.ActivityCallbackRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** The activity calendar inside the running MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ActivityCalendarTest {
    /**
     * Assigned in start, so every test must call start before touching views.
     */
    private lateinit var activity: MainActivity
    private val root get() = activity.findViewById<RelativeLayout>(R.id.content_root)
    private val tabs get() = activity.findViewById<TabLayout>(R.id.tab_layout)
    /**
     * Getters rather than stored values: each read searches the root again, so it returns null
     * once the overlay is removed.
     */
    private val overlay get() = root.findViewWithTag<View>(ActivityCalendarDialogLauncher.OVERLAY_TAG)
    private val guide get() = root.findViewWithTag<View>(ActivityCalendarDialogLauncher.GUIDE_TAG)

    /**
     * Signs in before the activity is built, so MainActivity starts with that user. The anchor is
     * set after setup, because the tabs exist only then.
     */
    private fun start(userId: String = "2001") {
        SignInUser.getInstance().signIn(userId)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ActivityCallbackRegistry.setAnchorView(tabs.getTabAt(0)!!.view)
        idle()
    }

    /**
     * With the default 0 ms, only tasks already due run; a positive value also advances the fake
     * clock by that much.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper while the backend answers on OkHttp's threads. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // 500 rounds with a 20 ms sleep each give roughly ten seconds of real time before the
        // AssertionError.
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun showCalendar() {
        ActivityCallbackRegistry.show()
        // 300 ms lets the overlay's entrance finish. A non-empty title is then taken as the sign
        // that the week data has arrived.
        idle(300)
        waitFor("this week") { text(R.id.tvTitle).isNotEmpty() }
    }

    /**
     * Reads from the overlay, so it throws if the overlay is not shown.
     */
    private fun text(id: Int) = overlay.findViewById<TextView>(id).text.toString()

    /**
     * The week's Sunday and the Saturday six days later, each written as month then day.
     */
    private fun title(sunday: LocalDate) = "活动日历 ${monthDay(sunday)}-${monthDay(sunday.plusDays(6))}"

    private fun monthDay(date: LocalDate) = "${date.monthValue}月${date.dayOfMonth}日"

    /**
     * previousOrSame keeps today when today is Sunday; on a Wednesday it goes back three days. It
     * is computed once per test instance.
     */
    private val thisSunday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))

    /** The seven day cells of the pager's current page, Sunday first. */
    private fun days(): List<View> {
        val pager = overlay.findViewById<ViewPager2>(R.id.vpWeekPager)
        // ViewPager2's first child is its internal RecyclerView. The holder for the current item
        // is null if that page has not been laid out yet, and the !! then fails.
        val recycler = pager.getChildAt(0) as RecyclerView
        val page = recycler.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        val week = page.findViewById<ViewGroup>(R.id.llWeekDays)
        return List(week.childCount) { week.getChildAt(it) }
    }

    private fun detail() = overlay.findViewById<ViewGroup>(R.id.llDetailContainer)

    /**
     * Walks the whole detail tree and counts only visible views with the id, so rows hidden behind
     * a collapsed toggle are not counted.
     */
    private fun count(id: Int): Int {
        var found = 0
        fun walk(view: View) {
            if (view.id == id && view.visibility == View.VISIBLE) found++
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(detail())
        return found
    }

    /** The first entry of the day detail (a card, a toggle) that holds the view with this id. */
    private fun entry(id: Int): View =
        (0 until detail().childCount).map { detail().getChildAt(it) }.first { it.findViewById<View>(id) != null }

    private fun openDay(index: Int, what: String, loaded: () -> Boolean) {
        // Clicking a day starts a load on other threads, so the check waits instead of asserting
        // at once.
        days()[index].performClick()
        waitFor(what, loaded)
    }

    @Test
    fun overlayOpensOverHomeAndClosingShowsTheGuideOncePerUser() {
        start()
        ActivityCallbackRegistry.show()
        idle(300)
        assertNotNull(overlay.findViewById(R.id.vpWeekPager))
        val sheet = overlay.findViewWithTag<View>(ActivityCalendarDialogLauncher.SHEET_TAG)
        // A translationY of 0 means the sheet has finished sliding in within the 300 ms idle.
        assertEquals(0f, sheet.translationY)
        overlay.findViewById<View>(R.id.ivClose).performClick()
        idle(300)
        // Closing removes the overlay and shows the guide, and one tap on the guide removes it.
        assertNull(overlay)
        guide.performClick()
        assertNull(guide)
        // the same user gets the guide once; another user gets it again
        ActivityCallbackRegistry.show()
        idle(300)
        overlay.findViewById<View>(R.id.ivClose).performClick()
        idle(300)
        assertNull(guide)
        SignInUser.getInstance().signIn("2002")
        ActivityCallbackRegistry.show()
        idle(300)
        // dismiss removes the overlay without any idling. The later close still shows the guide,
        // because the user changed to 2002.
        ActivityCallbackRegistry.dismiss()
        assertNull(overlay)
        ActivityCallbackRegistry.show()
        idle(300)
        overlay.findViewById<View>(R.id.ivClose).performClick()
        idle(300)
        assertNotNull(guide)
    }

    @Test
    fun autoPopupWaitsForTheHomeTabOncePerDeviceAndOtherTabsHideTheOverlay() {
        start()
        tabs.getTabAt(1)!!.select()
        // Requested while tab 1 is selected, so nothing appears until the home tab, index 0, is
        // selected.
        ActivityCallbackRegistry.requestAutoPopup("home", true)
        idle(300)
        assertNull(overlay)
        tabs.getTabAt(0)!!.select()
        idle(300)
        assertEquals(View.VISIBLE, overlay.visibility)
        // Once the auto popup has shown, the device records it, which is why the request at the
        // end of the test shows nothing.
        assertFalse(AutoPopupPrefs.shouldAutoPopup(activity))
        // Another tab hides the overlay (GONE) without removing it, and returning to tab 0 shows
        // it again with no idling.
        tabs.getTabAt(2)!!.select()
        assertEquals(View.GONE, overlay.visibility)
        tabs.getTabAt(0)!!.select()
        assertEquals(View.VISIBLE, overlay.visibility)
        ActivityCallbackRegistry.dismiss()
        ActivityCallbackRegistry.requestAutoPopup("home", true)
        idle(300)
        assertNull(overlay)
    }

    @Test
    fun weekViewShowsThisWeeksMarkersPagesAndReturnsToToday() {
        start()
        showCalendar()
        waitFor("this week's title") { text(R.id.tvTitle) == title(thisSunday) }
        val days = days()
        // DayOfWeek runs Monday=1 to Sunday=7; % 7 maps Sunday to 0 so that the index matches the
        // Sunday-first cells, and Wednesday stays 3.
        val today = LocalDate.now().dayOfWeek.value % 7
        assertEquals("今", days[today].findViewById<TextView>(R.id.tvWeekLabel).text)
        fun marked(day: Int, id: Int) = days[day].findViewById<View>(id).visibility == View.VISIBLE
        // calendar.json: activities on Monday and Wednesday, courses on Monday, Thursday and Saturday
        assertEquals(listOf(false, true, false, true, false, false, false), (0..6).map { marked(it, R.id.vActivityMarker) })
        assertEquals(listOf(false, true, false, false, true, false, true), (0..6).map { marked(it, R.id.vCourseMarker) })
        // the next week was preloaded: its own title shows, not this week's
        overlay.findViewById<ViewPager2>(R.id.vpWeekPager).setCurrentItem(5001, false)
        waitFor("next week's title") { text(R.id.tvTitle) == title(thisSunday.plusWeeks(1)) }
        overlay.findViewById<View>(R.id.tvTodayAction).performClick()
        waitFor("back to this week") { text(R.id.tvTitle) == title(thisSunday) }
        assertEquals(5000, overlay.findViewById<ViewPager2>(R.id.vpWeekPager).currentItem)
    }

    @Test
    fun dayDetailShowsCardsCoursesAndTheEmptyState() {
        start()
        showCalendar()
        openDay(1, "Monday's activities") { count(R.id.tvActivityName) == 2 }
        // Monday shows two activity cards plus one expand toggle, which holds the third card back.
        assertEquals(1, count(R.id.tvExpandText))
        assertEquals(1, count(R.id.tvCourseTitle))
        // One course card carrying two teacher names and a single lesson button.
        assertEquals(2, count(R.id.tvTeacherName))
        assertEquals(1, count(R.id.tvLessonButton))
        // entry picks the first detail child that holds the toggle text, and tapping it reveals
        // the third activity.
        entry(R.id.tvExpandText).performClick()
        assertEquals(3, count(R.id.tvActivityName))
        // Saturday has two courses and no activities; Sunday has neither, so only the empty image
        // shows.
        openDay(6, "Saturday's courses") { count(R.id.tvCourseTitle) == 2 }
        assertEquals(0, count(R.id.tvActivityName))
        assertEquals(1, count(R.id.tvFirstLessonStartTime))
        openDay(0, "Sunday's empty state") { count(R.id.ivEmpty) == 1 }
    }

    @Test
    fun cardsAndLessonButtonsOpenTheirPages() {
        start()
        showCalendar()
        openDay(1, "Monday's activities") { count(R.id.tvActivityName) == 2 }
        // nextStartedActivity removes the intent it returns, so two calls yield the two launches
        // in order.
        val app = shadowOf(activity)
        // entry picks the first card. The lesson button below is found with overlay.findViewById,
        // which returns the first match.
        entry(R.id.tvActivityName).performClick()
        assertEquals("https://web.example/activity/math", app.nextStartedActivity.getStringExtra("BUNDLE_CUSTOM_WEBKIT_URL"))
        overlay.findViewById<View>(R.id.llLessonButton).performClick()
        assertEquals("https://web.example/course/lesson", app.nextStartedActivity.getStringExtra("BUNDLE_CUSTOM_WEBKIT_URL"))
    }
}
