/*
 * Acknowledges one conversation entry by its id; it is open so other acknowledgement types can
 * extend it, and conversationId is transient.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
internal open class AcknowledgementEntry(
    val conversationEntryId: String,
    @Transient
    val conversationId: UUID? = null,
)
