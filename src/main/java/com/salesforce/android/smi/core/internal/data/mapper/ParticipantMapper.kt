/*
 * Converts participants between the database row form and the CoreParticipant domain form, singly
 * and as lists. Database-to-domain mapping comes in two forms, with or without the related client
 * menu. The list helpers route through mapList, and JvmName keeps the two List-receiver extensions
 * from clashing after JVM type erasure.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipantWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapDatabaseToClientMenuOptionItemsList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant

/**
 * Reads every scalar from the base row; the client menu is built only when a related menu exists,
 * otherwise it is passed as null.
 */
internal fun DatabaseParticipantWithRelated.mapToParticipant() = CoreParticipant(
    subject = base.subject,
    isLocal = base.local,
    app = base.app,
    role = base.role,
    context = base.context,
    displayName = base.displayName,
    clientMenu = clientMenu?.let { menu ->
        ParticipantClientMenu(
            clientMenuOptionItems = menu.optionItems.mapDatabaseToClientMenuOptionItemsList()
        )
    }
)

/**
 * Plain row without relations, so no client menu argument is passed.
 */
internal fun DatabaseParticipant.mapToParticipant() = CoreParticipant(
    subject = subject,
    isLocal = local,
    app = app,
    role = role,
    context = context,
    displayName = displayName
)

/**
 * Renames isLocal to local; no client menu is passed into the row.
 */
internal fun Participant.mapToDatabaseParticipant() = DatabaseParticipant(
    subject = subject,
    local = isLocal,
    app = app,
    role = role,
    context = context,
    displayName = displayName
)

internal fun List<CoreParticipant>.mapToDatabaseParticipantList(): List<DatabaseParticipant> = mapList(
    mapSingle = Participant::mapToDatabaseParticipant
)

@JvmName("mapDatabaseParticipantRelatedToParticipantList")
internal fun List<DatabaseParticipantWithRelated>.mapDatabaseParticipantRelatedToParticipantList() =
    mapList(
        mapSingle = DatabaseParticipantWithRelated::mapToParticipant
    )

@JvmName("mapDatabaseParticipantToParticipantList")
internal fun List<DatabaseParticipant>.mapDatabaseParticipantToParticipantList() =
    mapList(
        mapSingle = DatabaseParticipant::mapToParticipant
    )
