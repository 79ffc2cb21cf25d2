/*
 * Robolectric tests of StudentProfileCardView.bindModel. Each test builds a StudentProfileModel,
 * binds it, and reads the card's child views by resource id. Together they cover how metric values
 * and deltas are written and coloured, the radar scores and title, the marked part of the teacher
 * comment, the number of badges shown, and the card height chosen for the filled and the empty
 * state. One test attaches the card to an activity and polls Glide, so the image load for the
 * delta arrow can finish before the assertion.
 */
package com.valdenix.study2.newhomepage.view.experimental

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.Request
import com.callaria.superclass.base.extensions.getDp
import com.valdenix.study2.newhomepage.BadgeStyle
import com.valdenix.study2.newhomepage.StudentBadgeModel
import com.valdenix.study2.newhomepage.StudentProfileDimensionModel
import com.valdenix.study2.newhomepage.StudentProfileMetricModel
import com.valdenix.study2.newhomepage.StudentProfileModel
import com.valdenix.study2.newhomepage.StudentProfileRadarModel
import com.valdenix.study2.newhomepage.StudentTeacherCommentModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import res.R

@RunWith(RobolectricTestRunner::class)
class StudentProfileCardViewTest {
    private val context = RuntimeEnvironment.getApplication()
    private val card = StudentProfileCardView(context).apply {
        // The height starts at 0, so the later height checks show that bindModel itself sets 370dp
        // or 300dp.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
    }

    private fun text(id: Int) = card.findViewById<TextView>(id)

    @Test
    fun showsMetricsWithDeltasRadarCommentAndBadges() {
        card.bindModel(
            StudentProfileModel(
                title = "学习画像",
                learningIndex = StudentProfileMetricModel("86", "", "+3", "较上周", "学习指数"),
                watchDuration = StudentProfileMetricModel("120", "#FF0000", " -12 ", "较上周", "观看时长"),
                radar = StudentProfileRadarModel(
                    "综合", "A", listOf(80f, 60f, 90f, 70f, 50f),
                    listOf(StudentProfileDimensionModel("专注", "80"), StudentProfileDimensionModel("互动", "60"))
                ),
                teacherComment = StudentTeacherCommentModel("", "老师评语", "上课##很认真##哦"),
                badges = listOf("肝学大佬", "互动劳模", "技巧达人", "进步先锋").map { StudentBadgeModel(it, BadgeStyle.Blue) },
            )
        )
        assertEquals("86", text(R.id.learning_index_value).text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.metric_value_text), text(R.id.learning_index_value).currentTextColor)
        assertEquals(0xFFFF0000.toInt(), text(R.id.watch_duration_value).currentTextColor)
        assertEquals("3", text(R.id.learning_index_delta_value).text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.delta_positive_text), text(R.id.learning_index_delta_value).currentTextColor)
        assertEquals("12", text(R.id.watch_duration_delta_value).text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.delta_negative_text), text(R.id.watch_duration_delta_value).currentTextColor)
        assertEquals(listOf(80f, 60f, 90f, 70f, 50f), card.findViewById<StudentProfileRadarView>(R.id.radar_chart).scores)
        // The expected top title is the second dimension's name, "互动".
        assertEquals("互动", text(R.id.radar_top_title).text.toString())
        assertEquals("老师评语", text(R.id.teacher_comment_label).text.toString())
        val comment = text(R.id.teacher_comment_text).text as Spanned
        assertEquals("上课很认真哦", comment.toString())
        val span = comment.getSpans(0, comment.length, ForegroundColorSpan::class.java).single()
        assertEquals("很认真", comment.subSequence(comment.getSpanStart(span), comment.getSpanEnd(span)).toString())
        assertEquals(3, card.findViewById<LinearLayout>(R.id.badge_container).childCount)
        assertEquals(370.getDp(), card.layoutParams.height)
    }

    @Test
    fun aPositiveDeltaKeepsItsIconWhenTheEarlierNegativeArrowStopsLoading() {
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(card)
        // Local helper that binds a model with only the learning index set, so consecutive calls
        // differ only in the delta sign.
        fun bind(delta: String) = card.bindModel(
            StudentProfileModel(title = "学习画像", learningIndex = StudentProfileMetricModel("86", "", delta, "较上周", "学习指数"))
        )
        bind("-3")
        // Binding "-3" and then "+3" starts a negative-arrow load that the positive one replaces.
        // The icon must still end up with a drawable.
        bind("+3")
        val icon = card.findViewById<ImageView>(R.id.learning_index_delta_arrow)
        val end = System.currentTimeMillis() + 10_000
        // Glide stores the current Request in this view tag. The loop idles the main looper and
        // sleeps 20ms per turn while that request runs, for at most 10 seconds, so results posted
        // from Glide's background threads get delivered.
        while ((icon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request?)?.isRunning == true &&
            System.currentTimeMillis() < end
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(icon.drawable)
    }

    @Test
    fun emptyStateHidesTheCardSections() {
        // A refresh text is supplied, yet refresh_text is still expected to be GONE in the empty
        // state, along with the ability card. Only the empty-state container shows, and the height
        // becomes 300dp.
        card.bindModel(StudentProfileModel(title = "学习画像", isEmptyState = true, refreshText = "刷新"))
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.empty_state_container).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.ability_card).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.refresh_text).visibility)
        assertTrue(card.layoutParams.height == 300.getDp())
    }
}
