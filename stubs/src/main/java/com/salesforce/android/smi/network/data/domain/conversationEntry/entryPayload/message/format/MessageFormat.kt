// Stand-in for the in-app messaging SDK's MessageFormat (part of the SDK that no registry serves): the common type
// of message contents, whose format types the database stores by name.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

interface MessageFormat {
    sealed interface FormatType {
        val name: String

        interface EnumValueTypeHelper<T : FormatType> {
            fun enumValueOfOrNull(name: String): T?
        }
    }
}
