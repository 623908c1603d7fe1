/*
 * Treats two typing indicators as equal when their isActive values match, ignoring every other
 * field; two nulls also count as equal.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal object TypingIndicatorActiveComparator :
    (UIConversationEntry.TypingIndicator?, UIConversationEntry.TypingIndicator?) -> Boolean {
    override fun invoke(ti: UIConversationEntry.TypingIndicator?, prevTi: UIConversationEntry.TypingIndicator?) =
        ti?.isActive == prevTi?.isActive
}
