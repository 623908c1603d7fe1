/*
 * Payload announcing that typing began: a new random UUID string as id plus an entry type; the
 * transient conversationId stays off the JSON.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
internal class TypingStartedIndicatorRequest(
    @Transient
    val conversationId: UUID? = null,
    val id: String = UUID.randomUUID().toString(),
    val entryType: EntryType = EntryType.TypingStartedIndicator
) {
    @Suppress("EnumEntryName", "EnumNaming")
    enum class EntryType {
        TypingIndicator,
        TypingStartedIndicator
    }
}
