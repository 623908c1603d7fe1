/*
 * Read acknowledgement for one entry: it adds no fields and only passes conversationEntryId and
 * the optional conversationId on to AcknowledgementEntry.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
internal class ReadAcknowledgeEntriesRequest(
    conversationEntryId: String,
    conversationId: UUID? = null,
) : AcknowledgementEntry(
    conversationEntryId = conversationEntryId,
    conversationId = conversationId,
)
