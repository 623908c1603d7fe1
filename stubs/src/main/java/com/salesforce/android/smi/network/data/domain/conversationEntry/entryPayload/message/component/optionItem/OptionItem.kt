// Stand-in for the in-app messaging SDK's OptionItem (part of the SDK that no registry serves): a choice offered in
// a message (quick reply, button, client menu item) or the choice the user picked.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed class OptionItem {
    abstract val optionId: String
    abstract val parentEntryId: String?

    sealed class TypedOptionItem : OptionItem() {
        data class TitleOptionItem(
            override val parentEntryId: String?,
            override val optionId: String,
            val titleItem: TitleItem,
        ) : TypedOptionItem()

        data class ParticipantClientMenuOptionItem(
            override val optionId: String,
            override val parentEntryId: String?,
            val title: String,
        ) : TypedOptionItem()
    }

    data class SelectionsOptionItem(
        override val optionId: String,
        override val parentEntryId: String?,
        val title: String,
    ) : OptionItem()
}
