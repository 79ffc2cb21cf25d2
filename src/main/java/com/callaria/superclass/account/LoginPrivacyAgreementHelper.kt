/*
 * Builds the login screen's privacy-agreement text, but only when the app label is "tutu"; any
 * other app gets no groups. buildProtocolGroups puts together a main group and, when a child
 * policy URL exists, a second guardian group. buildAgreementText then renders each group on its
 * own line through buildGroupText. buildDialogText instead flattens every group into one run of
 * names, joined by its own separators. Each name becomes a clickable span that opens its URL with
 * UrlOpener, or calls the optional callback, and does nothing when the URL is blank.
 */
package com.callaria.superclass.account

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.common.util.UrlOpener

object LoginPrivacyAgreementHelper {

    /**
     * Besides hiding the view, this clears its click listener and makes it non-clickable and
     * non-focusable. A null view is ignored.
     */
    fun hideView(view: View?) {
        if (view == null) return
        view.setVisibility(View.GONE)
        view.setClickable(false)
        view.setFocusable(false)
        view.setOnClickListener(null)
    }

    private fun isTutuApp(): Boolean {
        return IAppContext.get().getAppLabel() == "tutu"
    }

    fun getAgreementGroups(context: Context): List<LoginPrivacyGroup> {
        // With an empty list, buildAgreementText returns empty text and buildDialogText takes the
        // empty path in buildDialogAgreementTextFromItems.
        if (!isTutuApp()) return emptyList()
        return buildProtocolGroups(context, carrierItem = null)
    }

    fun getAgreementGroupsForProtocol(
        context: Context,
        protocolName: String,
        protocolUrl: String
    ): List<LoginPrivacyGroup> {
        if (!isTutuApp()) return emptyList()
        // 仅当协议名称和地址均非空时加入运营商协议
        val carrierItem = if (protocolName.isNotBlank() && protocolUrl.isNotBlank()) {
            LoginPrivacyItem("《$protocolName》", protocolUrl)
        } else {
            null
        }
        return buildProtocolGroups(context, carrierItem)
    }

    private fun buildProtocolGroups(context: Context, carrierItem: LoginPrivacyItem?): List<LoginPrivacyGroup> {
        val appName = context.getString(R.string.app_name)

        // Item order is carrier (if any), then user agreement, then privacy policy, and the
        // connect texts below rely on this order.
        val mainItems = mutableListOf<LoginPrivacyItem>().apply {
            carrierItem?.let { add(it) }
            add(
                LoginPrivacyItem(
                    name = "《${appName}用户协议》",
                    url = IAppContext.get().userProtocolUrl
                )
            )
            add(
                LoginPrivacyItem(
                    name = "《${appName}隐私政策》",
                    url = IAppContext.get().userPrivacyPolicyUrl
                )
            )
        }
        // There is one connect text per gap between items. Three items have two gaps, filled with
        // "、" and then "和". Two items have one gap, filled with "和".
        val mainConnectText = if (carrierItem == null) {
            listOf("和")
        } else {
            listOf("、", "和")
        }

        val groups = mutableListOf(
            LoginPrivacyGroup(
                prefixText = "我已阅读并同意 ",
                protocolList = mainItems,
                connectText = mainConnectText
            )
        )

        val childPolicyUrl = IAppContext.get().getChildPolicyUrl()
        // The guardian group holds a single item, so buildGroupText never asks for a separator for
        // it.
        if (childPolicyUrl.isNotBlank()) {
            groups.add(
                LoginPrivacyGroup(
                    prefixText = "监护人已阅读并同意 ",
                    protocolList = listOf(
                        LoginPrivacyItem(
                            name = "《儿童隐私保护声明》",
                            url = childPolicyUrl
                        )
                    )
                )
            )
        }

        return groups
    }

    fun buildAgreementText(
        context: Context,
        groups: List<LoginPrivacyGroup>
    ): SpannableStringBuilder {
        val protocolTextColor = ContextCompat.getColor(context, R.color.privacy_protocol_text)
        val resultText = SpannableStringBuilder()
        // Groups are joined by a newline, with none before the first or after the last.
        groups.forEachIndexed { groupIndex, group ->
            if (groupIndex > 0) {
                resultText.append("\n")
            }
            resultText.append(buildGroupText(group, protocolTextColor))
        }
        return resultText
    }

    fun buildDialogText(
        context: Context,
        groups: List<LoginPrivacyGroup>
    ): SpannableStringBuilder {
        // Group prefixes and connect texts are dropped here, and getItemSeparator rebuilds the
        // joins from the item count alone.
        val items = flattenItems(groups)
        return buildDialogAgreementTextFromItems(context, items)
    }

    fun buildGroupText(
        group: LoginPrivacyGroup,
        textColor: Int,
        onProtocolClick: ((LoginPrivacyItem) -> Unit)? = null
    ): SpannableStringBuilder {
        val textBuilder = StringBuilder()
        val spans = mutableListOf<ClickableTextBuilder.ClickableSpanItem>()
        textBuilder.append(group.prefixText)
        // The text is the prefix followed by each name, and every name adds a span with the same
        // text and colour.
        group.protocolList.forEachIndexed { index, item ->
            textBuilder.append(item.name)
            spans.add(
                ClickableTextBuilder.ClickableSpanItem(
                    text = item.name,
                    color = textColor,
                    onClick = {
                        if (item.url.isNotBlank()) {
                            if (onProtocolClick != null) {
                                onProtocolClick(item)
                            } else {
                                UrlOpener.open(item.url)
                            }
                        }
                    }
                )
            )
            // Separators go only between items, never after the last one.
            if (index != group.protocolList.lastIndex) {
                textBuilder.append(getGroupSeparator(group, index))
            }
        }
        return ClickableTextBuilder.build(textBuilder.toString(), *spans.toTypedArray())
    }

    private fun buildDialogAgreementTextFromItems(
        context: Context,
        items: List<LoginPrivacyItem>,
        onProtocolClick: ((LoginPrivacyItem) -> Unit)? = null
    ): SpannableStringBuilder {
        // Empty input returns at once, before the colour resource is read.
        if (items.isEmpty()) {
            return SpannableStringBuilder()
        }
        val protocolTextColor = ContextCompat.getColor(context, R.color.privacy_protocol_text)
        val textBuilder = StringBuilder()
        val spans = mutableListOf<ClickableTextBuilder.ClickableSpanItem>()

        items.forEachIndexed { index, item ->
            textBuilder.append(item.name)
            spans.add(
                ClickableTextBuilder.ClickableSpanItem(
                    text = item.name,
                    color = protocolTextColor,
                    onClick = {
                        if (item.url.isNotBlank()) {
                            if (onProtocolClick != null) {
                                onProtocolClick(item)
                            } else {
                                UrlOpener.open(item.url)
                            }
                        }
                    }
                )
            )
            getItemSeparator(items, index)?.let { textBuilder.append(it) }
        }

        return ClickableTextBuilder.build(textBuilder.toString(), *spans.toTypedArray())
    }

    private fun getGroupSeparator(group: LoginPrivacyGroup, index: Int): String {
        // When connectText has fewer entries than there are gaps, the code falls back. For three
        // items, gap 0 gets "和" and gap 1 gets "及". For any other count, "、" is used.
        if (index < group.connectText.size) {
            return group.connectText[index]
        }
        return if (group.protocolList.size == 3) {
            if (index == 0) "和" else "及"
        } else {
            "、"
        }
    }

    private fun getItemSeparator(items: List<LoginPrivacyItem>, index: Int): String? {
        // Trace for three items: index 0 gives "和", index 1 gives "及", and index 2 gives null. For
        // two items, index 0 gives "和". For four items, the indexes give "和", "和", "及".
        if (index >= items.lastIndex) return null
        return if (index == items.lastIndex - 1 && items.size >= 3) "及" else "和"
    }

    private fun flattenItems(groups: List<LoginPrivacyGroup>): List<LoginPrivacyItem> {
        // Items keep their group order followed by their order within the group.
        return buildList {
            groups.forEach { group ->
                addAll(group.protocolList)
            }
        }
    }
}
