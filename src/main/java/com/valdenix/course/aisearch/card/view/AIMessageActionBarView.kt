/*
 * Provides a vertical action bar for one AI search message, with copy, like, dislike and
 * regenerate buttons. Clicks do nothing until bind has stored the module info, because every
 * action returns early while it is null. bind also decides whether regenerate shows and sets the
 * like icons. Like, dislike and regenerate report a statistic and post an event on the default
 * EventBus; the icons change only when bind runs again. Each button's listener throttles taps by
 * keeping a timestamp in its own view tag.
 */
package com.valdenix.course.aisearch.card.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valdenix.course.aisearch.api.AISearchModuleCodeEnum
import com.valdenix.course.aisearch.api.model.AIContentModel
import com.valdenix.course.aisearch.api.model.AISearchModuleInfo
import com.valdenix.course.aisearch.comment.AIResponseStateHolder
import com.valdenix.course.aisearch.event.ActionFeedbackEvent
import com.valdenix.course.aisearch.event.ActionReGenerateEvent
import com.valdenix.course.aisearch.statistic.AISearchStatistic
import com.valdenix.course.databinding.ViewAiMessageActionBarBinding
import com.callaria.superclass.base.extensions.gone
import com.callaria.superclass.base.extensions.visible
import com.callaria.superclass.gtui.widget.toast.ToastHelper
import com.callaria.superclass.network.rx.impl.GsonFactory
import org.greenrobot.eventbus.EventBus

class AIMessageActionBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewAiMessageActionBarBinding

    /**
     * Null until bind is first called; after that each tap acts on whichever info was bound last.
     */
    private var moduleInfo: AISearchModuleInfo? = null

    companion object {
        /**
         * These are compared with AISearchModuleInfo.likeState, and NONE is the target of both
         * cancel actions.
         */
        const val LIKE_STATE_NONE = 0
        const val LIKE_STATE_LIKED = 1
        const val LIKE_STATE_DISLIKED = 2

        /**
         * These are the action names passed to AISearchStatistic.reportMessageAction, one for each
         * outcome of a tap.
         */
        const val ACTION_COPY = "copy"
        const val ACTION_LIKE = "like"
        const val ACTION_CANCEL_LIKE = "cancel_like"
        const val ACTION_DISLIKE = "dislike"
        const val ACTION_CANCEL_DISLIKE = "cancel_dislike"
        const val ACTION_RETRY = "retry"
    }

    init {
        // Passing this as the parent adds the inflated layout's views directly into this
        // LinearLayout.
        binding = ViewAiMessageActionBarBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Each button gets its own 600 ms window stored on its own view, so a tap on one button
        // never blocks another.
        binding.ivCopy.setOnClickListener(CopyClickListener(600, this))
        binding.ivLike.setOnClickListener(LikeClickListener(600, this))
        binding.ivDislike.setOnClickListener(DislikeClickListener(600, this))
        binding.ivRegenerate.setOnClickListener(RegenerateClickListener(600, this))
    }

    /**
     * For AI cards, moduleData is JSON read into AIContentModel, and a null model or null content
     * yields an empty string; other card types return moduleData unchanged.
     */
    private fun extractContent(info: AISearchModuleInfo): String {
        return if (info.cardType == AISearchModuleCodeEnum.CARD_CODE_AI.moduleCode) {
            GsonFactory.getGson()
                .fromJson(info.moduleData, AIContentModel::class.java)?.content.orEmpty()
        } else {
            info.moduleData
        }
    }

    private fun copyContent() {
        // The try covers content extraction as well, so a JSON parse failure skips the clipboard
        // write, the statistic and the toast.
        val info = moduleInfo ?: return
        // A parse or clipboard failure is printed and swallowed, before the statistic and toast.
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(ClipData.newPlainText("text", extractContent(info).trim()))
            AISearchStatistic.reportMessageAction(ACTION_COPY)
            ToastHelper.show("已复制")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendLike() {
        val info = moduleInfo ?: return
        // Tapping like toggles the state: liked goes to none, while none or disliked goes to
        // liked. For example, likeState 2 becomes 1, and the ACTION_LIKE statistic is reported.
        val nextState = if (info.likeState == LIKE_STATE_LIKED) {
            AISearchStatistic.reportMessageAction(ACTION_CANCEL_LIKE)
            LIKE_STATE_NONE
        } else {
            AISearchStatistic.reportMessageAction(ACTION_LIKE)
            LIKE_STATE_LIKED
        }
        val actionEvent = ActionFeedbackEvent(info, nextState)
        EventBus.getDefault().post(actionEvent)
    }

    private fun sendDislike() {
        val info = moduleInfo ?: return
        // This mirrors sendLike: disliked goes to none, and none or liked goes to disliked.
        val nextState = if (info.likeState == LIKE_STATE_DISLIKED) {
            AISearchStatistic.reportMessageAction(ACTION_CANCEL_DISLIKE)
            LIKE_STATE_NONE
        } else {
            AISearchStatistic.reportMessageAction(ACTION_DISLIKE)
            LIKE_STATE_DISLIKED
        }
        val actionEvent = ActionFeedbackEvent(info, nextState)
        EventBus.getDefault().post(actionEvent)

        // Only a change into the disliked state is passed to AIResponseStateHolder; cancelling a
        // dislike is not.
        if (nextState == LIKE_STATE_DISLIKED) {
            AIResponseStateHolder.onDislike(context, info)
        }
    }

    private fun regenerate() {
        val info = moduleInfo ?: return
        // Regenerate carries no state of its own; it reports the statistic and then posts the
        // bound info.
        AISearchStatistic.reportMessageAction(ACTION_RETRY)
        EventBus.getDefault().post(ActionReGenerateEvent(info))
    }

    private fun updateLikeIcons(likeState: Int) {
        binding.ivLike.setImageResource(if (likeState == LIKE_STATE_LIKED) courseres.R.drawable.ic_like_selected else courseres.R.drawable.ic_like)
        binding.ivDislike.setImageResource(if (likeState == LIKE_STATE_DISLIKED) courseres.R.drawable.ic_dislike_selected else courseres.R.drawable.ic_dislike)
    }

    fun bind(moduleInfo: AISearchModuleInfo) {
        this.moduleInfo = moduleInfo
        // Regenerate is shown only when the card is both the last AI text card and of the AI card
        // type; every other combination hides it.
        val isLastText = moduleInfo.moduleLocalData.isLastAITextCard()
        val isAICard = moduleInfo.cardType == AISearchModuleCodeEnum.CARD_CODE_AI.moduleCode
        if (isLastText && isAICard) {
            binding.ivRegenerate.visible()
        } else {
            binding.ivRegenerate.gone()
        }
        updateLikeIcons(moduleInfo.likeState)
    }

    class CopyClickListener(
        private val interval: Long,
        private val target: AIMessageActionBarView
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // On a first tap there is no tag, so 0 is used and elapsed time since boot normally
            // exceeds 600. Example: a tap accepted at 10000 ms is stored; a tap at 10400 gives
            // 400, which is not above 600, so it is ignored; a tap at 10700 passes. Only accepted
            // taps update the stored time, so ignored taps never extend the window.
            val tag = v.getTag(clickres.R.id.last_click_time) ?: 0L
            val lastClickTime: Long = tag as Long
            if (SystemClock.elapsedRealtime() - lastClickTime > interval) {
                target.copyContent()
                v.setTag(clickres.R.id.last_click_time, SystemClock.elapsedRealtime())
            }
        }
    }

    class DislikeClickListener(
        private val interval: Long,
        private val target: AIMessageActionBarView
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Dislike uses the same throttle as copy, with its timestamp kept on the dislike view.
            val tag = v.getTag(clickres.R.id.last_click_time) ?: 0L
            val lastClickTime: Long = tag as Long
            if (SystemClock.elapsedRealtime() - lastClickTime > interval) {
                target.sendDislike()
                v.setTag(clickres.R.id.last_click_time, SystemClock.elapsedRealtime())
            }
        }
    }

    class LikeClickListener(
        private val interval: Long,
        private val target: AIMessageActionBarView
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Like uses the same throttle as copy, with its timestamp kept on the like view.
            val tag = v.getTag(clickres.R.id.last_click_time) ?: 0L
            val lastClickTime: Long = tag as Long
            if (SystemClock.elapsedRealtime() - lastClickTime > interval) {
                target.sendLike()
                v.setTag(clickres.R.id.last_click_time, SystemClock.elapsedRealtime())
            }
        }
    }

    class RegenerateClickListener(
        private val interval: Long,
        private val target: AIMessageActionBarView
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Regenerate uses the same throttle as copy, with its timestamp kept on the regenerate
            // view.
            val tag = v.getTag(clickres.R.id.last_click_time) ?: 0L
            val lastClickTime: Long = tag as Long
            if (SystemClock.elapsedRealtime() - lastClickTime > interval) {
                target.regenerate()
                v.setTag(clickres.R.id.last_click_time, SystemClock.elapsedRealtime())
            }
        }
    }
}
