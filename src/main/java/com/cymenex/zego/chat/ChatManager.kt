package com.cymenex.zego.chat

import android.content.Context

/**
 * Implementations may ignore every call, as DisabledChatManager does, so callers cannot rely on
 * side effects.
 */
interface ChatManager {
    /**
     * Start chat session
     *
     * Performs setup for a chat with the customer described by [ChatCustomer]
     */
    suspend fun createChat(chatCustomer: ChatCustomer)

    /**
     * Starts the chat client
     */
    fun launchChatClient(context: Context)

    /**
     * End the current chat session
     */
    fun endChat()
}
