package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView

/**
 * Room representation of a [DatabaseMessage] entry.
 *
 * @property base [DatabaseMessage] for the relation
 * @property attachment Related [DatabaseAttachment]
 * @property choices Related list of [DatabaseOptionItem]
 * @property richLink Related [DatabaseRichLink]
 * @property webView Related [DatabaseWebView]
 */
internal data class DatabaseMessageWithRelated(

    @Embedded
    val base: DatabaseMessage,

    @Relation(
        entity = DatabaseAttachment::class,
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val attachment: DatabaseAttachment?,

    @Relation(
        parentColumn = "entryId",
        entityColumn = "optionId",
        associateBy = Junction(
            value = DatabaseOptionItemCrossRef::class,
            parentColumn = DatabaseOptionItemCrossRef.SQL_COLUMN_MESSAGE_ENTRY_ID,
            entityColumn = DatabaseOptionItemCrossRef.SQL_COLUMN_OPTION_ID
        )
    )
    val choices: List<DatabaseOptionItem>?,

    @Relation(
        entity = DatabaseRichLink::class,
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val richLink: DatabaseRichLink?,

    @Relation(
        entity = DatabaseWebView::class,
        parentColumn = "entryId",
        entityColumn = DatabaseWebView.SQL_COLUMN_PARENT_ENTRY_ID
    )
    val webView: DatabaseWebView?
)
