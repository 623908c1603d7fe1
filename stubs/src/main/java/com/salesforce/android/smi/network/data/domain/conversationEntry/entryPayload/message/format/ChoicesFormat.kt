// Stand-in for the in-app messaging SDK's ChoicesFormat (part of the SDK that no registry serves): a message that
// offers choices, as quick replies or as buttons.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonClass

sealed interface ChoicesFormat : MessageFormat {

    val formatType: ChoicesFormatType
    val optionItems: List<OptionItem.TypedOptionItem>
    val text: String

    @JsonClass(generateAdapter = true)
    data class QuickRepliesFormat(
        override val optionItems: List<OptionItem.TypedOptionItem>,
        override val text: String,
    ) : ChoicesFormat {
        override val formatType: ChoicesFormatType = ChoicesFormatType.QuickReplies
    }

    @JsonClass(generateAdapter = true)
    data class DisplayableOptionsFormat(
        override val optionItems: List<OptionItem.TypedOptionItem>,
        override val text: String,
    ) : ChoicesFormat {
        override val formatType: ChoicesFormatType = ChoicesFormatType.Buttons
    }

    enum class ChoicesFormatType : MessageFormat.FormatType {
        QuickReplies, Buttons;

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<ChoicesFormatType> {
            override fun enumValueOfOrNull(name: String): ChoicesFormatType? = values().firstOrNull { it.name == name }
        }
    }
}
