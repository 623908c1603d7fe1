/*
 * Keeps at most one in-app chat client in memory and saves its conversation ID in private shared
 * preferences, so a conversation can be resumed after the process restarts. createChat keeps the
 * in-memory client while a probe reports it open. Otherwise it tries the saved ID, and it creates
 * a random new ID only when nothing is saved or the saved conversation is closed. Each new client
 * gets a hidden pre-chat provider filled from the customer. endChat revokes the session token in
 * the background and clears both the in-memory client and the saved ID, and launchChatClient opens
 * the UI only after createChat has set a client.
 */
package com.cymenex.zego.chat.inapp

import android.content.Context
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.cymenex.zego.chat.ChatCustomer
import com.cymenex.zego.chat.ChatManager
import com.cymenex.zego.chat.ChatSystem
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.UUID
import java.util.logging.Level
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Preferences file and key for the last conversation UUID, stored as its string form;
 * storeConversationId writes it and createChat reads it.
 */
private const val SHARED_PREFS_NAME = "in_app_chat.xml"
private const val SHARED_PREFS_KEY_LAST_CONVERSATION_ID = "last_conversation_id"

@Singleton
class RalneVikManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val configProvider: RalneVikConfigProvider,
    private val logger: Taqueria,
    private val mapper: RalneVikCoreConfigurationMapper,
) : ChatManager {

    /**
     * Read once when the singleton is built; if it is null, createChat never sets a client, so
     * launchChatClient does nothing.
     */
    private val config = configProvider.config

    /**
     * Set only by createChat and cleared only by endChat.
     */
    private var activeClient: UIClient? = null

    /**
     * Builds a UI client for the given conversation, then registers a hidden pre-chat provider on
     * a core client made from that client's configuration.
     */
    private fun createClient(config: ChatSystem.RalneVik, conversationId: UUID, customer: ChatCustomer): UIClient {
        val coreConfig = mapper(config)
        val uiConfig = UIConfiguration(coreConfig, conversationId)

        val client = UIClient.Factory.create(uiConfig)

        // Only whether each value is non-empty goes to the log, never the value itself; a null
        // value logs as null.
        val firstNameSet = customer.firstName?.isNotEmpty()
        val lastNameSet = customer.lastName?.isNotEmpty()
        val emailSet = customer.email?.isNotEmpty()

        logger.trace("RalneVikManager", "Created new UI client for conversation $conversationId. FirstName = $firstNameSet, LastName = $lastNameSet, Email = $emailSet")

        createCoreClient(client).registerHiddenPreChatValuesProvider(object : PreChatValuesProvider {
            override suspend fun setValues(input: List<PreChatField>): List<PreChatField> {
                logger.trace("RalneVikManager", "Setting up fields for the chat")

                // Fields are matched by exact name and filled in place. A missing customer value
                // becomes "N/A", and any other field name is only logged and left unchanged.
                input.forEach { field ->
                    when (field.name) {
                        "First_Name" -> field.userInput = customer.firstName ?: "N/A"
                        "Last_Name" -> field.userInput = customer.lastName ?: "N/A"
                        "Email" -> field.userInput = customer.email ?: "N/A"
                        "Chat_Origin" -> field.userInput = "App"
                        "Subject" -> field.userInput = "Help Page"
                        else -> logger.warning("RalneVikManager", "Unknown form field: ${field.name}")
                    }
                }

                return input
            }
        })

        return client
    }

    /**
     * Uses the application context, so the core client does not hold an activity.
     */
    internal fun createCoreClient(client: UIClient): CoreClient {
        return CoreClient.factory.create(context.applicationContext, client.configuration)
    }

    /**
     * Sends a typing event as a probe, and only an error wrapping an HTTP 403 counts as closed.
     * For example, a 403 returns true, while a 500, a non-HTTP exception or a successful send all
     * return false.
     */
    internal suspend fun isChatClosed(client: UIClient): Boolean {
        val conversation = createCoreClient(client).conversationClient(client.configuration.conversationId)
        val result = conversation.sendTypingEvent()

        return if (result is com.salesforce.android.smi.common.api.Result.Error) {
            if (result.exception is HttpException) {
                (result.exception as HttpException).code() == 403
            } else {
                false
            }
        } else {
            false
        }
    }

    override suspend fun createChat(chatCustomer: ChatCustomer) {
        // If there is an active chat, then check if the chat is already closed
        if (activeClient != null) {
            // If the chat is closed, endChat clears the client and the saved ID, and execution
            // falls through to create a replacement.
            if (isChatClosed(activeClient!!)) {
                logger.trace("RalneVikManager", "We have existing chat, but it's closed. Creating a new one")
                endChat()
            } else {
                // Chat is not closed, so do nothing
                return
            }
        }

        // No active in-memory chat, so check if there is a saved chat ID. This will be used
        // to re-create an active chat, but will be discarded if the chat has been closed
        if (config != null) {
            val lastId = context
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_KEY_LAST_CONVERSATION_ID, null)

            // A null value means no conversation has been saved, or endChat removed it.
            if (lastId == null) {
                // No saved conversation, create new one
                val conversationId = UUID.randomUUID()

                activeClient = createClient(config, conversationId, chatCustomer)
                storeConversationId(conversationId)
            } else {
                // Found conversation ID. Recreate UI client from it, but check whether it is still open
                val convertedConversationId = UUID.fromString(lastId)
                // The client is built before the probe because isChatClosed needs its
                // configuration; if the chat is closed, this client is dropped.
                val client = createClient(config, convertedConversationId, chatCustomer)

                if (isChatClosed(client)) {
                    // Old chat, create a new one
                    val conversationId = UUID.randomUUID()

                    activeClient = createClient(config, conversationId, chatCustomer)
                    storeConversationId(conversationId)
                } else {
                    activeClient = client
                }
            }
        }
    }

    /**
     * Null removes the key and any other value overwrites it; apply writes asynchronously.
     */
    private fun storeConversationId(id: UUID?) {
        if (id == null) {
            context
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .remove(SHARED_PREFS_KEY_LAST_CONVERSATION_ID)
                .apply()
        } else {
            context
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(SHARED_PREFS_KEY_LAST_CONVERSATION_ID, id.toString())
                .apply()
        }
    }

    /**
     * Turns on all SDK core log levels; nothing in this class calls it.
     */
    fun enableLogging() {
        CoreClient.setLogLevel(Level.ALL)
    }

    /**
     * Does nothing without an active client. The client is captured first, so the background
     * revoke still has it after the field is cleared.
     */
    override fun endChat() {
        val client = activeClient ?: return

        logger.trace("RalneVikManager", "Closing active live chat session")

        // Close the session of the ended chat in the background
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            createCoreClient(client).revokeToken(true)
        }

        activeClient = null
        storeConversationId(null)
    }

    /**
     * Callers must run createChat first; otherwise this returns without opening anything.
     */
    override fun launchChatClient(context: Context) {
        activeClient ?: return

        activeClient!!.openConversationActivity(context)
    }
}
