// Stand-in for the in-app messaging SDK's InternalCoreClient (part of the SDK that no registry serves): the core
// client behind CoreClient. It talks to the messaging service at configuration.serviceAPI over plain HTTP:
// creates the conversation (with the hidden pre-chat values as routing attributes), sends messages and typing
// events, reads the service's server-sent-event stream into conversation entries and CoreEvents, and reads the
// deployment's remote configuration (its pre-chat forms). Files (images, PDFs) are uploaded as the file's bytes.
// Entries are kept in memory (the SDK's database layer is not joined here).
package com.salesforce.android.smi.core.internal

import android.content.Context
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.Core
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.core.TemplatedUrlValuesProvider
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.DeploymentType
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.PreChatConfiguration
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalPreChatField
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.logging.Level

internal class InternalCoreClient private constructor(
    private val context: Context,
    override val configuration: Configuration,
) : CoreClient {

    private val http = OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build()
    private val json = Moshi.Builder().build().adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private val base = configuration.serviceAPI.toString().let { if (it.endsWith("/")) it else "$it/" }
    private val _events = MutableSharedFlow<CoreEvent>(extraBufferCapacity = 64)
    override val events: SharedFlow<CoreEvent> = _events
    /**
     * Stays Connected because nothing here ever changes it, while the SDK's client reports the
     * device's actual network state through these flows.
     */
    private val connectivity = MutableStateFlow(NetworkConnectivityStatus.Connected)

    @Deprecated("No longer supported. Use networkConnectivityStatusFlow instead.")
    override val networkConnectivityState: StateFlow<NetworkConnectivityStatus> = connectivity
    override val networkConnectivityStatusFlow: Flow<NetworkConnectivityStatus> = connectivity

    private val clients = ConcurrentHashMap<UUID, InternalConversationClient>()
    private var hiddenPreChatValuesProvider: PreChatValuesProvider? = null
    private var scope: CoroutineScope? = null
    private val local = CoreParticipant(subject = "local", isLocal = true, role = "EndUser", displayName = "Guest")

    override fun start(scope: CoroutineScope) {
        this.scope = scope
        clients.values.forEach { it.startStream(scope) }
    }

    override fun stop() {
        clients.values.forEach { it.stopStream() }
        scope = null
    }

    override fun destroy() {
        stop()
        clients.clear()
    }

    override fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
        hiddenPreChatValuesProvider = provider
    }

    /**
     * The provider is dropped, so no user verification takes place here; the SDK's client keeps it
     * and asks it for the verified user's token.
     */
    override fun registerUserVerificationProvider(provider: UserVerificationProvider) = Unit

    /**
     * The provider is dropped and never asked, while the SDK's client uses it to fill in the
     * values of templated urls.
     */
    override fun registerTemplatedUrlValuesProvider(provider: TemplatedUrlValuesProvider) = Unit

    private fun known(limit: Int): List<Conversation> =
        clients.values.mapNotNull { it.current() }.sortedByDescending { it.createdAt ?: 0L }.take(limit)

    override fun conversations(limit: Int, sortedByActivityDescending: Boolean): Flow<Result<List<Conversation>>> =
        flowOf(Result.Success(known(limit)))

    override fun conversations(limit: Int, olderThanConversation: Conversation?): Flow<Result<List<Conversation>>> =
        flowOf(Result.Success(known(limit).filter { olderThanConversation == null || (it.createdAt ?: 0L) < (olderThanConversation.createdAt ?: 0L) }))

    override fun conversationsPaged(pageSize: Int, sortedByActivityDescending: Boolean): Flow<Result<PagingData<Conversation>>> =
        flowOf(Result.Success(PagingData.from(known(Int.MAX_VALUE))))

    override fun conversationsPaged(pageSize: Int): Flow<Result<PagingData<Conversation>>> = conversationsPaged(pageSize, true)

    override fun conversationClient(conversationId: UUID): ConversationClient =
        clients.getOrPut(conversationId) { InternalConversationClient(conversationId).also { c -> scope?.let { c.startStream(it) } } }

    /**
     * Always an error, without any request; the SDK's client fetches the deployment's business
     * hours from the messaging service.
     */
    override suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo> =
        Result.Error(UnsupportedOperationException("Business hours are not read by this client"))

    override suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration> {
        val url = base + "embeddedservice/v1/configuration?orgId=${configuration.organizationId}&developerName=${configuration.developerName}"
        val data = when (val result = call(Request.Builder().url(url).build())) {
            is Result.Success -> result.data
            is Result.Error -> return result
            else -> return Result.Error(IllegalStateException("No remote configuration"))
        }
        fun fields(list: Any?) = (list as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { f ->
            InternalPreChatField(
                f["name"] as String, (f["order"] as Number).toInt(), PreChatLabels(f["label"] as? String),
                PreChatFieldType.valueOf(f["type"] as String), f["required"] == true, (f["maxLength"] as? Number)?.toInt() ?: 0,
                isHidden = f["hidden"] == true,
            )
        }
        val forms = (data["forms"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
            .map { PreChatConfiguration(fields(it["formFields"]), fields(it["hiddenFormFields"])) }
        return Result.Success(RemoteConfiguration(configuration.developerName,
            DeploymentType.valueOf(data["deploymentType"] as? String ?: "Mobile"), forms, null, System.currentTimeMillis()))
    }

    override suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry> =
        conversationClient(conversationEntry.conversationId).markAsRead(conversationEntry)

    /**
     * The deregisterDevice argument is ignored and no request is made: only the local conversation
     * clients are stopped and cleared. The SDK's client revokes the access token with the
     * messaging service and, when asked, also deregisters the device.
     */
    override suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit> {
        destroy()
        return Result.Success(Unit)
    }

    /**
     * Reports success without any request, whereas the SDK's client removes the device's push
     * registration from the messaging service.
     */
    override suspend fun deregisterDevice(): Result<Unit> = Result.Success(Unit)

    @Deprecated("No longer supported. Use retry method on the Conversation Client instead.")
    override suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry> =
        conversationClient(conversationEntry.conversationId).retryEntry(conversationEntry)

    private suspend fun post(path: String, body: Map<String, Any?>): Result<Map<String, Any?>> =
        call(Request.Builder().url(base + path).post(json.toJson(body).toRequestBody("application/json".toMediaType())).build())

    private suspend fun call(request: Request): Result<Map<String, Any?>> = withContext(Dispatchers.IO) {
        try {
            http.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (response.isSuccessful) {
                    Result.Success(text.takeIf { it.isNotBlank() }?.let { json.fromJson(it) }.orEmpty())
                } else {
                    Result.Error(HttpException(retrofit2.Response.error<Any>(response.code, text.toResponseBody())))
                }
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    private inner class InternalConversationClient(override val conversationId: UUID) : ConversationClient {
        private val state = MutableStateFlow<Result<Conversation>>(Result.Loading)
        private val entries = MutableStateFlow<List<ConversationEntry>>(emptyList())
        private var created = false
        private var submitted: List<PreChatField> = emptyList()
        private var lastEventId: String? = null
        private var stream: Job? = null

        override val conversation: Flow<Result<Conversation>> = state
        override val events: Flow<CoreEvent> = _events

        fun current(): Conversation? = (state.value as? Result.Success)?.data

        // The whole conversation in one page: both ends are reached (the screen adds its typing indicator at the end).
        override fun conversationEntriesPaged(): Flow<Result<PagingData<ConversationEntry>>> = entries.map {
            Result.Success(PagingData.from(it.reversed(), LoadStates(LoadState.NotLoading(true), LoadState.NotLoading(true), LoadState.NotLoading(true))))
        }

        override suspend fun currentConversation(): Conversation? = current()

        override suspend fun conversationEntries(): Result<List<ConversationEntry>> =
            entries.value.let { if (it.isEmpty()) Result.Empty else Result.Success(it) }

        /** Creates the conversation on the service once, with the hidden pre-chat values as routing attributes. */
        private suspend fun ensureCreated(): Result<Unit> {
            if (created) return Result.Success(Unit)
            val hidden = hiddenPreChatValuesProvider?.setValues(emptyList()).orEmpty()
            val body = mapOf("conversationId" to conversationId.toString(), "routingAttributes" to (hidden + submitted).associate { it.name to it.userInput })
            val result = post("iamessage/v1/conversation", body)
            val alreadyThere = (result as? Result.Error)?.let { (it.exception as? HttpException)?.code() == 409 } == true
            if (result is Result.Error && !alreadyThere) return result
            created = true
            state.value = Result.Success(CoreConversation(conversationId, configuration.developerName))
            return Result.Success(Unit)
        }

        override suspend fun sendMessage(text: String): Result<ConversationEntry> {
            // The screen hands over its input as it stands ("" when only images are sent): blank text is no message.
            if (text.isBlank()) return Result.Error(IllegalArgumentException("A blank message is not sent"))
            val id = UUID.randomUUID().toString()
            val message = Message.StaticContentMessage(id = id, content = StaticContentFormat.TextFormat(text))
            val entry = CoreConversationEntry("Guest", conversationId, local, EntryPayload.MessagePayload(id, message))
            ensureCreated().let { if (it is Result.Error) return it }
            val body = mapOf("message" to mapOf(
                "id" to id, "messageType" to "StaticContentMessage",
                "staticContent" to mapOf("formatType" to "Text", "text" to text),
            ))
            return when (val result = post("iamessage/v1/conversation/$conversationId/message", body)) {
                is Result.Error -> result.also { add(entry.copy(status = ConversationEntryStatus.Error)) }
                else -> Result.Success(entry.copy(status = ConversationEntryStatus.Sent).also { add(it) })
            }
        }

        override suspend fun sendReply(option: OptionItem): Result<ConversationEntry> = when (option) {
            is OptionItem.TypedOptionItem.TitleOptionItem -> sendMessage(option.titleItem.title)
            is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> sendMessage(option.title)
            is OptionItem.SelectionsOptionItem -> sendMessage(option.title)
        }

        /** Keeps the form's values for the conversation's routing attributes; creates it now when asked to. */
        override suspend fun submitPreChatData(
            preChatFields: List<PreChatField>,
            hiddenPreChatFields: List<PreChatField>,
            createConversationOnSubmit: Boolean,
        ): Result<Unit> {
            submitted = preChatFields + hiddenPreChatFields
            return if (createConversationOnSubmit) ensureCreated() else Result.Success(Unit)
        }

        override suspend fun sendImage(file: File): Result<ConversationEntry> {
            val type = FileAsset.ImageAsset.ImageMimeType.values().firstOrNull { it.name.equals(file.extension, true) } ?: FileAsset.ImageAsset.ImageMimeType.JPEG
            return sendFile(file, FileAsset.ImageAsset(UUID.randomUUID().toString(), null, null, file.name, type.value), AttachmentType.Image)
        }

        override suspend fun sendPdf(file: File): Result<ConversationEntry> =
            sendFile(file, FileAsset.PdfAsset(UUID.randomUUID().toString(), null, null, file.name, FileAsset.PdfAsset.PdfMimeType.PDF.value), AttachmentType.Pdf)

        /** Uploads the file's bytes to the conversation; the entry shows it as an attachment of the user's. */
        private suspend fun sendFile(file: File, asset: FileAsset, kind: AttachmentType): Result<ConversationEntry> {
            val id = UUID.randomUUID().toString()
            asset.file = file
            val message = Message.StaticContentMessage(id = id, content = StaticContentFormat.AttachmentsFormat(attachments = listOf(asset), attachmentType = kind))
            val entry = CoreConversationEntry("Guest", conversationId, local, EntryPayload.MessagePayload(id, message))
            ensureCreated().let { if (it is Result.Error) return it }
            val url = base + "iamessage/v1/conversation/$conversationId/file?id=$id&name=${file.name}"
            val body = withContext(Dispatchers.IO) { file.readBytes() }.toRequestBody(asset.mimeType.toMediaType())
            return when (val result = call(Request.Builder().url(url).post(body).build())) {
                is Result.Error -> result.also { add(entry.copy(status = ConversationEntryStatus.Error)) }
                else -> Result.Success(entry.copy(status = ConversationEntryStatus.Sent).also { add(it) })
            }
        }

        override suspend fun sendTypingEvent(): Result<Unit> =
            when (val result = post("iamessage/v1/conversation/$conversationId/entry",
                mapOf("id" to UUID.randomUUID().toString(), "entryType" to "TypingStartedIndicator"))) {
                is Result.Error -> result
                else -> Result.Success(Unit)
            }

        /**
         * Only returns a copy marked Read (an entry that is not a CoreConversationEntry comes back
         * unchanged) and tells the service nothing, while the SDK's client reports the read to the
         * messaging service.
         */
        override suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry> =
            Result.Success((conversationEntry as? CoreConversationEntry)?.copy(status = ConversationEntryStatus.Read) ?: conversationEntry)

        override suspend fun retryEntry(
            conversationEntry: ConversationEntry,
            preChatFields: List<PreChatField>,
            hiddenPreChatFields: List<PreChatField>,
        ): Result<ConversationEntry> {
            val text = ((conversationEntry.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content as? StaticContentFormat.TextFormat)?.text
                ?: return Result.Error(IllegalArgumentException("Only text messages are sent again"))
            entries.value = entries.value.filterNot { it.identifier == conversationEntry.identifier }
            return sendMessage(text)
        }

        private fun add(entry: ConversationEntry) {
            entries.value = entries.value.filterNot { it.identifier == entry.identifier } + entry
            _events.tryEmit(CoreEvent.ConversationEvent.Entry(entry))
        }

        fun startStream(scope: CoroutineScope) {
            if (stream?.isActive == true) return
            stream = scope.launch(Dispatchers.IO) {
                while (isActive) {
                    val request = Request.Builder().url(base + "eventrouter/v1/sse?conversationId=$conversationId")
                        .apply { lastEventId?.let { header("Last-Event-ID", it) } }.build()
                    try {
                        http.newCall(request).execute().use { response ->
                            if (response.isSuccessful) response.body?.string()?.let(::readEvents) else Thread.sleep(500)
                        }
                    } catch (e: Exception) {
                        Thread.sleep(500)
                    }
                }
            }
        }

        fun stopStream() {
            stream?.cancel()
            stream = null
        }

        /** Reads "id:/event:/data:" blocks; the data is the service's entry event JSON. */
        private fun readEvents(text: String) {
            text.split("\n\n").forEach { block ->
                val fields = block.lines().filter { ':' in it }.associate { it.substringBefore(':') to it.substringAfter(':').trim() }
                val data = fields["data"]?.takeIf { fields["event"]?.startsWith("CONVERSATION_") == true } ?: return@forEach
                fields["id"]?.let { lastEventId = it }
                val entry = toEntry(json.fromJson(data)?.get("conversationEntry") as? Map<*, *> ?: return@forEach) ?: return@forEach
                when {
                    entry.sender.isLocal -> Unit
                    entry.payload is EntryPayload.TypingStartedIndicatorPayload ->
                        _events.tryEmit(CoreEvent.ConversationEvent.TypingIndicator(entry, TypingIndicatorStatus.Started))
                    entry.payload is EntryPayload.TypingStoppedIndicatorPayload ->
                        _events.tryEmit(CoreEvent.ConversationEvent.TypingIndicator(entry, TypingIndicatorStatus.Stopped))
                    else -> add(entry)
                }
            }
        }

        private fun toEntry(e: Map<*, *>): CoreConversationEntry? {
            val sender = e["sender"] as? Map<*, *> ?: return null
            val role = sender["role"] as? String
            val participant = CoreParticipant(
                subject = sender["subject"] as? String ?: return null,
                isLocal = role == "EndUser", app = sender["appType"] as? String, role = role,
                displayName = e["senderDisplayName"] as? String,
            )
            val payload = json.fromJson(e["entryPayload"] as? String ?: return null) ?: return null
            val time = (e["transcriptedTimestamp"] as? Number)?.toLong() ?: System.currentTimeMillis()
            val identifier = e["identifier"] as? String ?: return null
            val entryPayload = when (e["entryType"]) {
                "Message" -> {
                    val m = payload["abstractMessage"] as? Map<*, *> ?: return null
                    val text = (m["staticContent"] as? Map<*, *>)?.get("text") as? String ?: return null
                    EntryPayload.MessagePayload(identifier, Message.StaticContentMessage(
                        id = m["id"] as? String ?: identifier, inReplyToMessageId = m["inReplyToMessageId"] as? String,
                        content = StaticContentFormat.TextFormat(text),
                    ))
                }
                "TypingStartedIndicator" -> EntryPayload.TypingStartedIndicatorPayload(identifier, time)
                "TypingStoppedIndicator" -> EntryPayload.TypingStoppedIndicatorPayload(identifier, time)
                else -> return null
            }
            return CoreConversationEntry(
                senderDisplayName = participant.displayName.orEmpty(), conversationId = conversationId, sender = participant,
                payload = entryPayload, identifier = identifier, transcriptedTimestamp = time, timestamp = time,
                status = ConversationEntryStatus.Delivered,
            )
        }
    }

    companion object : Core {
        fun create(context: Context, configuration: Configuration): CoreClient =
            InternalCoreClient(context.applicationContext, configuration)

        override suspend fun provideDeviceToken(context: Context, token: String, developerName: String): Result<String> =
            provideDeviceToken(context, token)

        /** Keeps the push token for the messaging service; the push back end itself is not reached. */
        override suspend fun provideDeviceToken(context: Context, token: String): Result<String> {
            context.getSharedPreferences("smi_device", Context.MODE_PRIVATE).edit().putString("token", token).apply()
            return Result.Success(token)
        }

        override fun setLogLevel(level: Level) {
            java.util.logging.Logger.getLogger("com.salesforce.android.smi").level = level
        }
    }
}
