/*
 * Binds AIMessageActionBarView to an AI-answer module and clicks its buttons, recording what it
 * posts on the default EventBus. The subscriber is registered before each test and unregistered
 * after, because the default bus is shared by the whole process. Feedback events add their
 * likeState to events and regenerate events add a marker string, so one list shows the order of
 * both kinds. click first advances the looper one second so that each click falls outside the
 * bar's click throttle; wait=false lands a click inside it.
 */
package com.valdenix.course.aisearch

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.valdenix.course.aisearch.api.AISearchModuleCodeEnum
import com.valdenix.course.aisearch.api.model.AISearchModuleInfo
import com.valdenix.course.aisearch.api.model.AISearchModuleLocalData
import com.valdenix.course.aisearch.card.view.AIMessageActionBarView
import com.valdenix.course.aisearch.comment.AIResponseStateHolder
import com.valdenix.course.aisearch.event.ActionFeedbackEvent
import com.valdenix.course.aisearch.event.ActionReGenerateEvent
import courseres.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AIMessageActionBarViewTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val bar = AIMessageActionBarView(activity)
    private val events = mutableListOf<Any>()

    /**
     * Inner so that it can append to the enclosing test's events list.
     */
    inner class Subscriber {
        @Subscribe
        fun onFeedback(event: ActionFeedbackEvent) {
            events += event.likeState
        }

        @Subscribe
        fun onRegenerate(event: ActionReGenerateEvent) {
            events += "regenerate"
        }
    }

    private val subscriber = Subscriber()

    @Before
    fun register() = EventBus.getDefault().register(subscriber)

    @After
    fun unregister() = EventBus.getDefault().unregister(subscriber)

    private fun info(likeState: Int) = AISearchModuleInfo(
        AISearchModuleCodeEnum.CARD_CODE_AI.moduleCode, """{"content":" 分数的意义 "}""", likeState, AISearchModuleLocalData(true)
    )

    private fun click(id: Int, wait: Boolean = true) {
        if (wait) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bar.findViewById<View>(id).performClick()
        // Runs the tasks the click posted, such as the toast, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun copiesTogglesAndRegeneratesWithThrottledClicks() {
        bar.bind(info(AIMessageActionBarView.LIKE_STATE_NONE))
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.iv_regenerate).visibility)
        click(R.id.iv_copy)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("分数的意义", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())

        click(R.id.iv_like)
        // The second like comes inside the throttle window and is dropped, so only one feedback
        // event, state 1, is recorded.
        click(R.id.iv_like, wait = false)
        assertEquals(listOf<Any>(1), events)

        // Rebinding as liked switches the like icon to its selected drawable.
        bar.bind(info(AIMessageActionBarView.LIKE_STATE_LIKED))
        val like = bar.findViewById<ImageView>(R.id.iv_like)
        assertEquals(R.drawable.ic_like_selected, shadowOf(like.drawable).createdFromResId)
        // From liked, like posts 0, dislike posts 2, then regenerate adds its marker. Dislike also
        // opens the comment dialog, which is asserted next.
        click(R.id.iv_like)
        click(R.id.iv_dislike)
        click(R.id.iv_regenerate)
        assertEquals(listOf<Any>(1, 0, 2, "regenerate"), events)
        assertTrue(AIResponseStateHolder.isDialogShowing())
        (activity.supportFragmentManager.findFragmentByTag("AIResponseCommentDialog") as DialogFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AIResponseStateHolder.isDialogShowing())
    }
}
