package com.salesforce.android.smi.core

import android.content.Context

import androidx.paging.PagingData

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.core.internal.InternalCoreClientFactory
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * An instance of this interface represents authentication and configuration details.
 * As well provides the ability to create one conversation repositories.
 *
 * To create one, use [CoreClient.factory].
 */
interface CoreClient {

    /**
     * Configuration used for initialization of the client.
     */
    val configuration: Configuration

    /**
     * Shared flow of [Core] events.
     */
    val events: SharedFlow<CoreEvent>

    /**
     * Current [NetworkConnectivityStatus] of the device.
     */
    @Deprecated("No longer supported. Use networkConnectivityStatusFlow instead.")
    val networkConnectivityState: StateFlow<NetworkConnectivityStatus>

    /**
     * Cold flow that emits the current [NetworkConnectivityStatus] of the device.
     *
     * When collected a flow the [NetworkConnectivityStatus] will be monitored until
     * [CoreClient.stop] is called or until the flow collection is cancelled.
     */
    val networkConnectivityStatusFlow: Flow<NetworkConnectivityStatus>

    /**
     * Opens the connection to the service, if not already opened. If the connection is opened,
     * this is a no-op.
     *
     * Call this method to ensure that the connection to the service is open. This is typically
     * done at the start of the parent [CoroutineScope], such as an [Activity].
     */
    fun start(scope: CoroutineScope)

    /**
     * Closes the connection to the service, if one is currently opened. If no connection is
     * open, this is a no-op.
     *
     * Call this method to ensure that the connection to the service is closed. This is typically
     * done at the stop of the parent [CoroutineScope], such as an [Activity]).
     */
    fun stop()

    /**
     * Destroy instances of this class and release their resources.
     */
    fun destroy()

    /**
     * Register a hidden pre-chat values provider so that the SDK will automatically set these hidden pre-chat values
     * @see HiddenPreChatValue
     */
    fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider)

    /**
     * Register a provider of a user verification token
     * @see UserVerificationProvider
     */
    fun registerUserVerificationProvider(provider: UserVerificationProvider)

    /**
     * Registers a templated url values provider so that the SDK automatically returns the richlink corresponding to the provided templated url values (if there is any)
     * @see TemplatedUrlValuesProvider
     */
    fun registerTemplatedUrlValuesProvider(provider: TemplatedUrlValuesProvider)

    /**
     * Returns a cold [Flow] that executes a conversation query and emits [Conversation].
     * <p>
     * The flow completes once the query is exhausted and raises an exception if an error occurs
     * during query execution
     */
    fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean = true
    ): Flow<Result<List<Conversation>>>

    /**
     * Returns a cold [Flow] that executes a conversation query and emits [Conversation].
     * <p>
     * The flow completes once the query is exhausted and raises an exception if an error occurs
     * during query execution
     *
     * If [olderThanConversation] is null, then the most "recent" close conversations will be queried
     * Otherwise, conversations *older* than the passed in [olderThanConversation] will be queried.
     */
    fun conversations(
        limit: Int,
        olderThanConversation: Conversation? = null
    ): Flow<Result<List<Conversation>>>

    /**
     * Returns a cold [Flow] that executes a paging conversation query and emits [PagingData].
     */
    fun conversationsPaged(
        pageSize: Int,
        sortedByActivityDescending: Boolean = true
    ): Flow<Result<PagingData<Conversation>>>

    /**
     * Returns a cold [Flow] that executes a paging conversation query and emits [PagingData].
     */
    fun conversationsPaged(pageSize: Int): Flow<Result<PagingData<Conversation>>>

    /**
     * Creates a new [ConversationClient].
     *
     * An instance of this client represents an individual messaging conversation.
     *
     * @param conversationId Id associated with this repository. Optional. Will default to a [UUID.randomUUID]
     */
    fun conversationClient(
        conversationId: UUID = UUID.randomUUID()
    ): ConversationClient

    /**
     * Retrieves the business hours.
     */
    suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo>

    /**
     * Retrieves the remote configuration.
     */
    suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration>

    /**
     * Marks the specified message and all previous messages as read.
     * @param conversationEntry An instance of [ConversationEntry].
     */
    suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry>

    /**
     * Revokes the token.
     * @param deregisterDevice If true, this will also request de-registration of the device.
     */
    suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit>

    /**
     * Deregisters the device.
     */
    suspend fun deregisterDevice(): Result<Unit>

    /**
     * Retries the specified conversation entry.
     *
     * @param conversationEntry An instance of [ConversationEntry].
     */
    @Deprecated("No longer supported. Use retry method on the Conversation Client instead.")
    suspend fun retryEntry(
        conversationEntry: ConversationEntry
    ): Result<ConversationEntry>

    /**
     * Every member of Core is forwarded to InternalCoreClient.Companion, so calls made on
     * CoreClient itself reach the internal implementation. The only exception is the deprecated
     * provideDeviceToken overload below, which is overridden here. A new member added to Core
     * needs no change here unless it must behave differently from the internal one.
     */
    companion object : Core by InternalCoreClient.Companion {
        // This is the entry point the interface documentation points to for creating clients.
        // Every instance obtained through it comes from InternalCoreClientFactory, so construction
        // rules live there rather than in this interface.
        val factory: CoreClientFactory = InternalCoreClientFactory

        // ReplaceWith lets the IDE rewrite existing calls to the two-argument form, importing it
        // from the internal companion. The rewritten call leaves out developerName and behaves the
        // same as this overload.
        @Deprecated(
            "developerName is no longer needed for registering notifications.",
            ReplaceWith(
                "provideDeviceToken(context, token)",
                "com.salesforce.android.smi.core.internal.InternalCoreClient.Companion.provideDeviceToken"
            )
        )
        // The developerName argument is accepted but never read. The call always forwards to the
        // two-argument InternalCoreClient.provideDeviceToken, so every developerName gives the
        // same result for the same context and token. Keep this override as long as Core declares
        // the three-argument form, or existing callers stop compiling.
        override suspend fun provideDeviceToken(
            context: Context,
            token: String,
            developerName: String
        ): Result<String> = InternalCoreClient.provideDeviceToken(context, token)
    }
}
