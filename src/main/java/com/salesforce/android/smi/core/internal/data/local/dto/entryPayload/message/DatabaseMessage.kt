package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * Database representation of a [Message].
 *
 * @property entryId Corresponds to the [DatabaseConversationEntry] [entryId]
 * @property messageType Corresponds to [Message]'s [Message.ConversationEntryMessageType]
 * @property formatType Corresponds to Message.format's [MessageFormat]
 * @property text Corresponds to [Message]'s [Message.text]
 * @property inReplyToMessageId Corresponds to [Message]'s [Message.inReplyToMessageId]
 * @property messageReason Corresponds to [Message]'s [Message.messageReason]
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseConversationEntry::class,
            parentColumns = ["entryId"],
            childColumns = ["entryId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["entryId", "inReplyToMessageId"], unique = true)]
)
/**
 * Rows follow their DatabaseConversationEntry: deleting that entry deletes this message, and
 * changing its entryId rewrites this one. That update then cascades to the attachment and rich
 * link rows keyed on it through parentEntryId. FormatTypeConverter is registered here so Room can
 * store and read formatType.
 */
@TypeConverters(FormatTypeConverter::class)
class DatabaseMessage(
    @PrimaryKey val entryId: String,
    var messageType: Message.ConversationEntryMessageType,
    var formatType: MessageFormat.FormatType,
    val text: String?,
    val inReplyToMessageId: String?,
    val messageReason: MessageReason?
)
