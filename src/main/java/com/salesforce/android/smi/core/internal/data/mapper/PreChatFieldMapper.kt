/*
 * Maps pre-chat fields between the stored row and the domain type, attaching a conversation id on
 * the way into the database so each row is tied to one conversation.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalPreChatField
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.util.UUID

/**
 * Always builds an InternalPreChatField, and the row's conversationId is dropped.
 */
internal fun DatabasePreChatField.mapToPreChatField(): PreChatField = InternalPreChatField(
    name = name,
    order = order,
    labels = labels,
    type = type,
    required = required,
    maxLength = maxLength,
    userInput = userInput,
    errorType = errorType,
    isHidden = isHidden
)

/**
 * Copies userInput and isHidden along with the field definition, so the stored row keeps what the
 * user entered.
 */
internal fun PreChatField.mapToDatabasePreChatField(conversationId: UUID) =
    DatabasePreChatField(
        name = name,
        order = order,
        labels = labels,
        type = type,
        required = required,
        maxLength = maxLength,
        userInput = userInput,
        errorType = errorType,
        isHidden = isHidden,
        conversationId = conversationId
    )

/**
 * Every field in the list gets the same conversationId; an empty list gives an empty list.
 */
internal fun List<PreChatField>.mapToDatabasePreChatFieldList(conversationId: UUID): List<DatabasePreChatField> =
    mapList(
        mapSingle = {
            it.mapToDatabasePreChatField(
                conversationId = conversationId
            )
        }
    )

@JvmName("mapDatabasePreChatFieldToPreChatFieldList")
internal fun List<DatabasePreChatField>.mapDatabasePreChatFieldToPreChatFieldList() =
    mapList(
        mapSingle = DatabasePreChatField::mapToPreChatField
    )
