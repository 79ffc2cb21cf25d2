/*
 * Turns a plain text into a SpannableStringBuilder in which the given labels become coloured,
 * non-underlined ClickableSpans that run a callback when tapped. build searches for each SpanItem
 * in argument order, starting after the end of the previous match, so labels must appear in the
 * text in that same order. An item that is empty or not found from that point is skipped and
 * leaves the search position where it was. AgreementTextBuilder, RichTextBuilder and
 * ClickableTextBuilder each add their own SpanItem subclass and pass build straight to the
 * companion's build, while AgreementPages opens the agreement addresses held by the app context.
 */
package com.callaria.superclass.account

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Builds a text in which given labels are coloured links. Each label is looked up in the text, after the
 * previous one.
 */
open class AgreementSpanBuilder {
    /**
     * One label to link: the exact substring to find, the colour int for its text and the action
     * run when it is tapped.
     */
    open class SpanItem(val text: String, val color: Int, val onClick: () -> Unit)

    class AgreementSpan(text: String, color: Int, onClick: () -> Unit) : SpanItem(text, color, onClick)

    companion object {
        fun build(text: String, vararg items: SpanItem): SpannableStringBuilder {
            val builder = SpannableStringBuilder(text)
            // Where the next search begins; moving it past each match lets the same text be linked
            // twice, e.g. two items "A" in "A and A" match at offsets 0 and 6.
            var from = 0
            for (item in items) {
                val start = text.indexOf(item.text, from)
                // indexOf finds an empty label at from itself, so empty labels are dropped here to
                // avoid a zero-length span; a miss leaves from unchanged, so later items still
                // search from the same point.
                if (item.text.isEmpty() || start < 0) continue
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = item.onClick()
                    // Replaces the default link look: the label takes the item's colour, and the
                    // underline that ClickableSpan draws by default is turned off.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = item.color
                        ds.isUnderlineText = false
                    }
                }, start, start + item.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Resumes after this match, so the next item cannot match inside or before it;
                // e.g. a 4-character label found at 10 moves the search to 14.
                from = start + item.text.length
            }
            return builder
        }
    }
}

object AgreementTextBuilder {
    val SOURCE = AgreementSpanBuilder()

    class AgreementSpan(text: String, color: Int, onClick: () -> Unit) : AgreementSpanBuilder.SpanItem(text, color, onClick)

    fun build(text: String, vararg spans: AgreementSpanBuilder.SpanItem) = AgreementSpanBuilder.build(text, *spans)
}

object RichTextBuilder {
    class ClickSpan(text: String, color: Int, onClick: () -> Unit) : AgreementSpanBuilder.SpanItem(text, color, onClick)

    fun build(text: String, vararg spans: AgreementSpanBuilder.SpanItem) = AgreementSpanBuilder.build(text, *spans)
}

object ClickableTextBuilder {
    class ClickableSpanItem(text: String, color: Int, onClick: () -> Unit) : AgreementSpanBuilder.SpanItem(text, color, onClick)

    fun build(text: String, vararg spans: AgreementSpanBuilder.SpanItem) = AgreementSpanBuilder.build(text, *spans)
}

/** The agreements that the login pages link to. */
object AgreementPages {
    /**
     * The address is read from the app context on each call, not cached, so each tap uses the
     * context's current URL.
     */
    fun openUserAgreement() = com.callaria.superclass.common.util.UrlOpener.open(com.callaria.superclass.base.IAppContext.get().userProtocolUrl)

    fun openPrivacyPolicy() = com.callaria.superclass.common.util.UrlOpener.open(com.callaria.superclass.base.IAppContext.get().userPrivacyPolicyUrl)

    fun openChildPrivacyPolicy() = com.callaria.superclass.common.util.UrlOpener.open(com.callaria.superclass.base.IAppContext.get().childPolicyUrl)
}
