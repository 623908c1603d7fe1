// Stand-in for the in-app messaging SDK's TypingIndicatorStatus (part of the SDK that no registry serves): whether the other side is typing.
package com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing

enum class TypingIndicatorStatus { Started, Stopped }
