/*
 * Robolectric tests drive the course evaluation dialog through its real views inside a
 * FragmentActivity. Each test shows a fixed two-module state and idles the main looper so the
 * fragment's view exists. Helpers measure and lay out the module RecyclerView so that its view
 * holders can be found and clicked. Submit and close results are read from the payloads
 * CommentHandler records, counted from a size taken before the action, so entries left by other
 * tests do not matter. The confirmation GTUIDialog is found by its fragment tag.
 */
package com.callaria.superclass.common.comment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.CommentHandler
import com.callaria.superclass.comment.R
import com.callaria.superclass.common.comment.bean.CommentScoreUiState
import com.callaria.superclass.common.comment.bean.CommentTagUiState
import com.callaria.superclass.common.comment.bean.CourseEvaluationDialogUiState
import com.callaria.superclass.common.comment.bean.EvaluationCoinConfig
import com.callaria.superclass.common.comment.bean.EvaluationModuleItemUiState
import com.callaria.superclass.common.comment.bean.EvaluationModuleTypeEnum
import com.callaria.superclass.gtui.widget.dialog.GTUIDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CourseEvaluationDialogTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Both modules get two scores. Index 0 is score 1 with one tag. Index 1 is score 5 with two
     * tags and hasCommentEdit, so clicking child 1 of score_view is what opens the comment box in
     * later tests.
     */
    private fun scores() = listOf(
        CommentScoreUiState(1, "很差", listOf(CommentTagUiState("听不懂"))),
        CommentScoreUiState(5, "很棒", listOf(CommentTagUiState("讲得清楚"), CommentTagUiState("有趣")), hasCommentEdit = true),
    )

    /**
     * Both modules reuse the same score list. The coin config asks for 15 counted characters for 5
     * extra coins, which the hint texts in commentCountsLettersDigitsAndCjkUpTo500 spell out.
     */
    private fun state(hasDraft: Boolean = false) = CourseEvaluationDialogUiState(
        listOf(
            EvaluationModuleItemUiState(EvaluationModuleTypeEnum.COURSE, "课程内容", lessonName = "第1讲", scoreList = scores()),
            EvaluationModuleItemUiState(EvaluationModuleTypeEnum.LECTURE_SEC, "辅导老师", teacherName = "李老师", scoreList = scores()),
        ),
        EvaluationCoinConfig(extraCoinMinLength = 15, extraCoin = 5),
        hasDraft,
    )

    /**
     * Advancing the main looper by one second also runs work posted with a short delay, not just
     * what is due now, such as fragment transactions and dialog display.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun show(state: CourseEvaluationDialogUiState, onSuccess: () -> Unit = {}) =
        CourseEvaluationDialog().also { it.show(activity, state, onSuccess); idle() }

    private fun CourseEvaluationDialog.module(position: Int): View {
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_comment_modules)
        // Measuring with an exact 1080 width and unspecified height, then laying out, binds the
        // items so findViewHolderForAdapterPosition finds a holder; without this pass it can
        // return null and the !! below throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.child(id: Int, index: Int) = findViewById<ViewGroup>(id).getChildAt(index)

    /**
     * A score must be picked before tags are shown, so the score click comes first. The item view
     * is fetched again for the tag click so it hits the view as it is after the score click.
     */
    private fun CourseEvaluationDialog.rate(position: Int, tagIndex: Int = 0) {
        module(position).child(R.id.score_view, 1).performClick()
        module(position).child(R.id.tag_view, tagIndex).performClick()
    }

    /**
     * Idling before the click settles pending UI work. Idling after it runs the click's posted
     * follow-ups before the caller asserts.
     */
    private fun click(view: View) {
        idle()
        view.performClick()
        idle()
    }

    /**
     * Returns null when no GTUIDialog fragment is attached, which is how a refused submit is
     * detected.
     */
    private fun gtuiDialog(): AlertDialog? =
        (activity.supportFragmentManager.findFragmentByTag(GTUIDialog.TAG) as GTUIDialog?)?.dialog as AlertDialog?

    private fun waitFor(condition: () -> Boolean) {
        // The loop keeps idling and sleeping for up to 10 seconds, because the send may finish
        // after a single idle. The final assertTrue turns a timeout into a test failure.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun pickingAScoreShowsItsTags() {
        val dialog = show(state())
        val rv = dialog.requireView().findViewById<RecyclerView>(R.id.rv_comment_modules)
        // The adapter reports three items for the two modules in state().
        assertEquals(3, rv.adapter!!.itemCount)
        val course = dialog.module(0)
        assertEquals("课程内容", course.findViewById<TextView>(R.id.tv_module_name).text.toString())
        assertEquals(2, course.findViewById<ViewGroup>(R.id.score_view).childCount)
        assertEquals(View.GONE, course.findViewById<View>(R.id.tag_view).visibility)

        // Choosing score 5 reveals its two tags in list order, puts its name in tv_score_name, and
        // opens comment_cl because that score has hasCommentEdit.
        course.child(R.id.score_view, 1).performClick()
        val tags = course.findViewById<ViewGroup>(R.id.tag_view)
        assertEquals(View.VISIBLE, tags.visibility)
        assertEquals(listOf("讲得清楚", "有趣"), (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() })
        assertEquals("很棒", course.findViewById<TextView>(R.id.tv_score_name).text.toString())
        assertEquals(View.VISIBLE, course.findViewById<View>(R.id.comment_cl).visibility)
        // The second module's role line shows its module name inside full-width parentheses.
        assertEquals("（辅导老师）", dialog.module(1).findViewById<TextView>(R.id.tv_role_name).text.toString())
    }

    @Test
    fun submitNeedsEveryModuleRatedAndConfirmsAShortCommentOnce() {
        var succeeded = false
        val state = state()
        val dialog = show(state) { succeeded = true }
        val confirm = dialog.requireView().findViewById<View>(R.id.tv_confirm)
        val before = CommentHandler.received().size

        // With only module 0 rated, confirm is refused and no confirmation dialog is shown.
        dialog.rate(0)
        click(confirm)
        assertNull(gtuiDialog())

        dialog.rate(1)
        // Two counted characters fall short of the 15 needed for the coin bonus, so confirm asks
        // once about the short comment and records that in state.hasShownSubmitConfirmDialog. The
        // negative button then goes on with the submit.
        dialog.module(0).findViewById<EditText>(R.id.et_comment).setText("很好")
        click(confirm)
        assertTrue(state.hasShownSubmitConfirmDialog)
        gtuiDialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        waitFor { succeeded }
        // Indexing at before picks this test's payload. Module 0 carries the typed comment, and
        // module 1 carries the first tag of score 5, since rate defaults to tag index 0.
        val sent = CommentHandler.received()[before]
        assertFalse(sent.get("isDraft").asBoolean)
        assertEquals("很好", sent.getAsJsonArray("modules")[0].asJsonObject.get("comment").asString)
        assertEquals("讲得清楚", sent.getAsJsonArray("modules")[1].asJsonObject.getAsJsonArray("tags")[0].asString)
    }

    @Test
    fun commentCountsLettersDigitsAndCjkUpTo500() {
        val dialog = show(state())
        dialog.module(0).child(R.id.score_view, 1).performClick()
        val edit = dialog.module(0).findViewById<EditText>(R.id.et_comment)
        val hint = dialog.module(0).findViewById<TextView>(R.id.tv_coin_hint)
        assertEquals("再写15字额外获得5学币", hint.text.toString())

        // Only a, b, 1 and the two CJK characters count, which gives 5. The space and the
        // full-width punctuation do not count, so 15 - 5 = 10 remain.
        edit.setText("ab 1，你好！")
        assertEquals("已评论5字，再写10字额外获得5学币", hint.text.toString())

        // 498 letters plus "!xyz" would make 501 counted characters, because "!" is not counted.
        // So only "z" is cut, the text keeps 501 chars, and a toast reports the 500 limit.
        edit.setText("a".repeat(498))
        edit.append("!xyz")
        assertEquals("a".repeat(498) + "!xy", edit.text.toString())
        assertEquals("最多输入500字", ShadowToast.getTextOfLatestToast())
        assertEquals("已评论500字，提交后额外获得5学币", hint.text.toString())
    }

    @Test
    fun closingFirstAsksThenSavesADraft() {
        val state = state()
        var dialog = show(state)
        val before = CommentHandler.received().size
        // The first close asks first and sends nothing until the negative button is pressed, which
        // saves a draft and dismisses the dialog.
        click(dialog.requireView().findViewById(R.id.iv_close))
        assertTrue(state.hasShownSubmitExitDialog)
        assertEquals(before, CommentHandler.received().size)
        gtuiDialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { CommentHandler.received().size == before + 1 }
        assertTrue(CommentHandler.received().last().get("isDraft").asBoolean)
        assertFalse(dialog.isAdded)

        // The same state object is reused, so hasShownSubmitExitDialog is already true and tapping
        // the grey backdrop saves a second draft without asking.
        dialog = show(state)
        click(dialog.requireView().findViewById(R.id.view_grey))
        waitFor { CommentHandler.received().size == before + 2 }
        assertFalse(dialog.isAdded)
    }
}
