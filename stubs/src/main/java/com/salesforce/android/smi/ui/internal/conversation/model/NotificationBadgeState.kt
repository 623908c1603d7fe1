// Stand-in for the in-app messaging SDK's NotificationBadgeState (not served): the badge over the conversation
// list; the state is chosen by app.conversation2.NotificationBadgeReducer.
package com.salesforce.android.smi.ui.internal.conversation.model

import app.conversation2.NotificationBadgeReducer

internal sealed class NotificationBadgeState {
    object None : NotificationBadgeState()
    object Typing : NotificationBadgeState()
    object NewMessages : NotificationBadgeState()

    companion object {
        operator fun invoke(
            showUnreadMessages: Boolean,
            typingIndicator: UIConversationEntry.TypingIndicator?,
            hasUnreadMessages: Boolean,
        ): NotificationBadgeState = NotificationBadgeReducer().reduce(showUnreadMessages, typingIndicator, hasUnreadMessages)
    }
}
