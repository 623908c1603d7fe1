/*
 * Chooses which notification badge to show from the unread-message setting, the typing indicator
 * and the unread state.
 */
package app.conversation2

import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class NotificationBadgeReducer {
    fun reduce(
        showUnreadMessages: Boolean,
        typingIndicator: UIConversationEntry.TypingIndicator?,
        hasUnreadMessages: Boolean,
    ): NotificationBadgeState = when {
        !showUnreadMessages -> NotificationBadgeState.None
        // An active typing indicator outranks unread messages, so typing plus unread yields
        // Typing, and a null indicator counts as inactive.
        typingIndicator?.isActive == true -> NotificationBadgeState.Typing
        hasUnreadMessages -> NotificationBadgeState.NewMessages
        else -> NotificationBadgeState.None
    }
}
