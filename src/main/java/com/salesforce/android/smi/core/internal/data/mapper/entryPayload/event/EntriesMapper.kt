/*
 * Copies a participant-changed event entry into its database record, keyed by the given entry id
 * and keeping only the operation and display name.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.event

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry

internal fun mapToDatabaseEntries(entryId: String, input: ParticipantChangedEntry) =
    DatabaseEntries(
        entryId = entryId,
        operation = input.operation,
        displayName = input.displayName
    )
