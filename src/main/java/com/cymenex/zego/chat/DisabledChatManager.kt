/*
 * Implements ChatManager with calls that each return Unit at once, so chat does nothing while
 * still being usable as a ChatManager.
 */
package com.cymenex.zego.chat

import android.content.Context

object DisabledChatManager : ChatManager {
    override suspend fun createChat(chatCustomer: ChatCustomer) = Unit

    override fun launchChatClient(context: Context) = Unit

    override fun endChat() = Unit
}
