// Stand-in for the in-app messaging SDK's ValueType (part of the SDK that no registry serves): the kind of a survey
// parameter value.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

enum class ValueType { TextValue }
