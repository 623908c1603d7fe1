/*
 * An exception carrying an optional message and an optional numeric code.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

data class CustomException (override val message: String?, val code: Int?): Exception(message)
