/*
 * Converts option items between network OptionItem models and database rows. Writing flattens each
 * item to its id, a title and a format type, and stores the integer supplied by mapListIndexed as
 * sortId. Reading sorts rows by that sortId before rebuilding, which restores the stored order.
 * Three readers rebuild the same rows as selection items, title option items or client menu items,
 * and each turns a missing title into an empty string.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.mapper.mapList
import com.salesforce.android.smi.core.internal.data.mapper.mapListIndexed
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.SelectionsOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.TitleOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem.DefaultTitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat.FormatType

@JvmName("mapChoicesToDatabaseOptionItemsList")
internal fun List<OptionItem>.mapToDatabaseOptionItemsList(): List<DatabaseOptionItem> {
    // This overload fixes the type to Selections for lists that come with no format type of their
    // own.
    return mapListIndexed {
        mapToDatabaseOptionItem(it, ChoicesResponseFormat.ChoicesResponseFormatType.Selections)
    }
}

@JvmName("mapChoicesToDatabaseOptionItemsList")
internal fun List<OptionItem>.mapToDatabaseOptionItemsList(formatType: FormatType): List<DatabaseOptionItem> {
    return mapListIndexed {
        // The integer supplied by mapListIndexed is stored as sortId, and every reader below sorts
        // on it.
        mapToDatabaseOptionItem(it, formatType)
    }
}

private fun OptionItem.mapToDatabaseOptionItem(
    sortId: Int,
    formatType: FormatType
): DatabaseOptionItem {
    return DatabaseOptionItem(
        optionId = optionId,
        title = (this as? TitleOptionItem)?.titleItem?.title ?: (this as? ParticipantClientMenuOptionItem)?.title,
        type = formatType,
        sortId = sortId
    )
}

// region OptionItemList | Database Models input to Network Models output
@JvmName("mapDatabaseToSelectionsOptionItemsList")
internal fun mapToSelectionsOptionItemsList(
    parentEntryId: String,
    input: List<DatabaseOptionItem>
): List<SelectionsOptionItem> {
    // sortedBy is stable, so rows with equal sortId keep their input order. For example, sortIds
    // 2, 0, 1 come back in the order 0, 1, 2.
    return input.sortedBy { it.sortId }.mapList {
        SelectionsOptionItem(
            parentEntryId = parentEntryId,
            optionId = optionId,
            title = title ?: ""
        )
    }
}

@JvmName("mapDatabaseToOptionItemsList")
internal fun mapToOptionItemsList(
    parentEntryId: String,
    input: List<DatabaseOptionItem>
): List<TitleOptionItem> {
    // Each stored title is wrapped in a DefaultTitleItem, so the kind of the original title item
    // is not restored.
    return input.sortedBy { it.sortId }.mapList {
        TitleOptionItem(
            parentEntryId = parentEntryId,
            optionId = optionId,
            titleItem = DefaultTitleItem(
                title = title ?: ""
            )
        )
    }
}

@JvmName("mapDatabaseToClientMenuOptionItemsList")
internal fun List<DatabaseOptionItem>.mapToClientMenuOptionItemsList(): List<ParticipantClientMenuOptionItem> {
    return sortedBy { it.sortId }.mapList {
        // No parent entry id is passed to this mapper, so parentEntryId is set to null.
        ParticipantClientMenuOptionItem(
            optionId = optionId,
            parentEntryId = null,
            title = title ?: ""
        )
    }
}
// endregion
