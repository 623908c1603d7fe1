/*
 * Carries conversation-entry query parameters: a limit defaulting to 100, optional entry-type and
 * timestamp bounds, and a direction that defaults to FromEnd.
 */
package com.salesforce.android.smi.network.internal.dto.request

internal data class QueryConversationEntriesRequest(
    val limit: Int = 100,

    // Optional fields
    val entryTypeFilter: List<String>? = null,
    val startTimestamp: Long? = null,
    val endTimestamp: Long? = null,
    val direction: QueryDirection = QueryDirection.FromEnd
) {
    companion object {
        enum class QueryDirection {
            FromStart, FromEnd
        }
    }
}
