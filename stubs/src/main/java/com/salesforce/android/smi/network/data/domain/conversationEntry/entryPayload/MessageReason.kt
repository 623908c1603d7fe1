// Stand-in for the in-app messaging SDK's MessageReason (part of the SDK that no registry serves): why a message was sent.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class MessageReason { AutomatedResponse }
