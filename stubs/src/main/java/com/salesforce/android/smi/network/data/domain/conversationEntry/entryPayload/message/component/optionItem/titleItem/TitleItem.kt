// Stand-in for the in-app messaging SDK's TitleItem (part of the SDK that no registry serves): the title shown on
// an option or a link.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

sealed class TitleItem {
    abstract val title: String

    data class DefaultTitleItem(override val title: String) : TitleItem()

    data class TitleLinkItem(override val title: String) : TitleItem()
}
