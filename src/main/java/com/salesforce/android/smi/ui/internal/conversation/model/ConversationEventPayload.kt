/*
 * Sealed event payload whose only case carries an ownerId for a retry alert.
 */
package com.salesforce.android.smi.ui.internal.conversation.model

internal sealed class ConversationEventPayload {
    class OpenMessageRetryAlert(val ownerId: String) : ConversationEventPayload()
}
