/*
 * Opens the feedback dialog through AIResponseStateHolder.onDislike, as the action bar's dislike
 * does, and submits it against the backend. An empty submit must leave the dialog open and show a
 * prompt toast. Padded, overlong text must reach CommentHandler trimmed and cut to 500 characters,
 * after which the dialog closes. The reply comes back off the main thread, so the test polls the
 * latest toast.
 */
package com.valdenix.course.aisearch

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.CommentHandler
import com.valdenix.course.aisearch.api.AISearchModuleCodeEnum
import com.valdenix.course.aisearch.api.model.AISearchModuleInfo
import com.valdenix.course.aisearch.comment.AIResponseCommentDialog
import com.valdenix.course.aisearch.comment.AIResponseStateHolder
import courseres.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AIResponseCommentDialogTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun dislikeOpensTheFeedbackDialogThatSubmitsTrimmedCappedText() {
        // Module info with an empty JSON object as content is enough to open the dialog.
        AIResponseStateHolder.onDislike(activity, AISearchModuleInfo(AISearchModuleCodeEnum.CARD_CODE_AI.moduleCode, "{}"))
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("AIResponseCommentDialog") as AIResponseCommentDialog
        assertTrue(AIResponseStateHolder.isDialogShowing())
        val view = dialog.requireView()
        assertEquals("哪里不满意？", view.findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        // CommentHandler keeps everything it receives across tests, so the count is taken as a
        // baseline.
        val before = CommentHandler.received().size

        view.findViewById<TextView>(R.id.tv_confirm).performClick()
        assertEquals("您还未输入内容哦～", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        // 2 spaces, 600 characters, then 2 spaces: trimming leaves 600, and the cap keeps the
        // first 500.
        view.findViewById<EditText>(R.id.et_comment).setText("  " + "答".repeat(600) + "  ")
        idle()
        view.findViewById<TextView>(R.id.tv_confirm).performClick()
        // A ten-second real-time limit; if the thank-you toast never appears, the assertion after
        // the loop reports it.
        val end = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() != "感谢您的反馈" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertEquals(before + 1, CommentHandler.received().size)
        assertEquals("答".repeat(500), CommentHandler.received().last().get("content").asString)
        assertFalse(dialog.isAdded)
        assertFalse(AIResponseStateHolder.isDialogShowing())
    }
}
