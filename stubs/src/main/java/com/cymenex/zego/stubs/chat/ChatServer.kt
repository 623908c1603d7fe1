// Stands in for the in-app messaging back end (conversation service, agent console and its event stream),
// which cannot be had here. It keeps conversations in memory, takes a sent message, lets an agent stand-in
// answer it (typing indicator, then a reply built from the message), takes a sent file (kept with the
// conversation, answered by the agent stand-in too), and streams the entries back as
// server-sent events whose data is the SDK's ConversationEntryEventResponse JSON (entryPayload as a JSON string).
// The deployment's configuration (its pre-chat form, if it has one) is what the service was given at start.
package com.cymenex.zego.stubs.chat

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.UUID

class ChatServer(private val agentName: String = "Support Agent", private val preChatForm: List<FormField> = emptyList()) {

    /** One field of the deployment's pre-chat form; [type] is a PreChatFieldType name; hidden ones the app fills. */
    class FormField(val name: String, val label: String, val type: String = "Text", val required: Boolean = false, val maxLength: Int = 100, val hidden: Boolean = false)

    class Entry(val eventId: Long, val conversationId: String, val json: Map<String, Any?>) {
        val entry: Map<*, *> get() = json["conversationEntry"] as Map<*, *>
    }

    private val moshi = Moshi.Builder().build()
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private val lock = Object()
    private val conversations = LinkedHashMap<String, MutableList<Entry>>()
    private val routingAttributes = HashMap<String, Map<*, *>>()
    private val files = HashMap<String, ByteArray>()
    private var lastEventId = 0L
    private val server = MockWebServer()

    /** Started on 127.0.0.1; [port] 0 takes a free one. Returns the base URL the SDK is pointed at. */
    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return server.url("/").toString()
    }

    fun shutdown() = server.shutdown()

    fun entries(conversationId: String): List<Entry> = synchronized(lock) { conversations[conversationId].orEmpty().toList() }

    /** The bytes of the file sent into the conversation under [name], if one was. */
    fun file(conversationId: String, name: String): ByteArray? = synchronized(lock) { files["$conversationId/$name"] }

    /** The routing attributes (pre-chat values) the conversation was created with. */
    fun routingAttributes(conversationId: String): Map<*, *> = synchronized(lock) { routingAttributes[conversationId].orEmpty() }

    private fun handle(request: RecordedRequest): MockResponse {
        val segments = request.requestUrl?.pathSegments.orEmpty()
        // iamessage/v1/conversation[/{id}[/message|/entry|/entries]], eventrouter/v1/sse, embeddedservice/v1/configuration
        return when {
            segments == listOf("embeddedservice", "v1", "configuration") && request.method == "GET" -> configuration()
            segments.take(3) == listOf("eventrouter", "v1", "sse") -> stream(request)
            segments.take(3) != listOf("iamessage", "v1", "conversation") -> MockResponse().setResponseCode(404)
            segments.size == 3 && request.method == "POST" -> createConversation(body(request))
            segments.size == 5 && request.method == "POST" && segments[4] == "message" -> sendMessage(segments[3], body(request))
            segments.size == 5 && request.method == "POST" && segments[4] == "file" -> sendFile(segments[3], request)
            segments.size == 5 && request.method == "POST" && segments[4] == "entry" -> typing(segments[3], body(request))
            segments.size == 5 && request.method == "GET" && segments[4] == "entries" -> listEntries(segments[3])
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun body(request: RecordedRequest): Map<String, Any?> =
        request.body.readUtf8().takeIf { it.isNotBlank() }?.let { mapAdapter.fromJson(it) }.orEmpty()

    private fun createConversation(body: Map<String, Any?>): MockResponse {
        val id = body["conversationId"] as? String ?: return MockResponse().setResponseCode(400)
        synchronized(lock) {
            if (conversations.containsKey(id)) return MockResponse().setResponseCode(409)
            conversations[id] = mutableListOf()
            routingAttributes[id] = body["routingAttributes"] as? Map<*, *> ?: emptyMap<String, Any?>()
        }
        return json(201, mapOf("conversationId" to id))
    }

    private fun sendMessage(conversationId: String, body: Map<String, Any?>): MockResponse {
        val message = body["message"] as? Map<*, *> ?: return MockResponse().setResponseCode(400)
        val text = ((message["staticContent"] as? Map<*, *>)?.get("text") as? String)
        if (text.isNullOrBlank()) return MockResponse().setResponseCode(400)
        val messageId = message["id"] as? String ?: UUID.randomUUID().toString()
        synchronized(lock) {
            val entries = conversations[conversationId] ?: return MockResponse().setResponseCode(404)
            add(entries, conversationId, "Message", "EndUser", "You", messagePayload(messageId, text, null))
            val asked = entries.count { it.entry["entryType"] == "Message" && (it.entry["sender"] as Map<*, *>)["role"] == "EndUser" }
            add(entries, conversationId, "TypingStartedIndicator", "Agent", agentName, mapOf("entryType" to "TypingStartedIndicator"))
            add(entries, conversationId, "Message", "Agent", agentName,
                messagePayload(UUID.randomUUID().toString(), agentReply(text, asked), messageId))
            lock.notifyAll()
        }
        return json(202, mapOf("conversationId" to conversationId, "messageId" to messageId))
    }

    /** The deployment's settings: one pre-chat form when fields were given, else none; order is the place in its list. */
    private fun configuration(): MockResponse {
        fun fields(hidden: Boolean) = preChatForm.filter { it.hidden == hidden }.mapIndexed { i, f ->
            mapOf("name" to f.name, "label" to f.label, "type" to f.type, "required" to f.required, "maxLength" to f.maxLength, "order" to i, "hidden" to hidden)
        }
        val forms = if (preChatForm.isEmpty()) emptyList() else listOf(mapOf("formFields" to fields(false), "hiddenFormFields" to fields(true)))
        return json(200, mapOf("deploymentType" to "Mobile", "forms" to forms))
    }

    /** A file the user sends: kept with the conversation as an attachment entry; the agent stand-in confirms it by name. */
    private fun sendFile(conversationId: String, request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val name = url.queryParameter("name")
        val bytes = request.body.readByteArray()
        if (name.isNullOrBlank() || bytes.isEmpty()) return MockResponse().setResponseCode(400)
        val messageId = url.queryParameter("id") ?: UUID.randomUUID().toString()
        synchronized(lock) {
            val entries = conversations[conversationId] ?: return MockResponse().setResponseCode(404)
            files["$conversationId/$name"] = bytes
            val attachment = mapOf("id" to UUID.randomUUID().toString(), "name" to name, "mimeType" to request.getHeader("Content-Type"))
            add(entries, conversationId, "Message", "EndUser", "You", mapOf("entryType" to "Message", "abstractMessage" to mapOf(
                "messageType" to "StaticContentMessage", "id" to messageId,
                "staticContent" to mapOf("formatType" to "Attachments", "attachments" to listOf(attachment)),
            )))
            add(entries, conversationId, "Message", "Agent", agentName,
                messagePayload(UUID.randomUUID().toString(), "$agentName here: I have your file \"$name\" (${bytes.size} bytes).", messageId))
            lock.notifyAll()
        }
        return json(202, mapOf("conversationId" to conversationId, "messageId" to messageId))
    }

    /** The agent stand-in: answers the question it was given, numbered within the conversation. */
    private fun agentReply(text: String, count: Int): String =
        "$agentName here (reply $count): about \"${text.trim()}\" - let me check that for you."

    /** A conversation the service does not hold (never made, or gone) refuses entries with 403. */
    private fun typing(conversationId: String, body: Map<String, Any?>): MockResponse = synchronized(lock) {
        if (!conversations.containsKey(conversationId)) return MockResponse().setResponseCode(403)
        MockResponse().setResponseCode(202)
    }

    private fun listEntries(conversationId: String): MockResponse = synchronized(lock) {
        val entries = conversations[conversationId] ?: return MockResponse().setResponseCode(404)
        json(200, mapOf("conversationEntries" to entries.map { it.json["conversationEntry"] }))
    }

    /** One SSE response: every entry after Last-Event-ID, waiting up to 2 s for one to come; the client reconnects. */
    private fun stream(request: RecordedRequest): MockResponse {
        val after = request.getHeader("Last-Event-ID")?.toLongOrNull() ?: 0L
        val conversationId = request.requestUrl?.queryParameter("conversationId")
        val deadline = System.currentTimeMillis() + 2000
        val out = StringBuilder()
        synchronized(lock) {
            while (true) {
                val pending = conversations.filterKeys { conversationId == null || it == conversationId }
                    .values.flatten().filter { it.eventId > after }.sortedBy { it.eventId }
                if (pending.isNotEmpty() || System.currentTimeMillis() >= deadline) {
                    pending.forEach { e ->
                        out.append("id: ").append(e.eventId).append('\n')
                        out.append("event: CONVERSATION_").append(eventName(e.entry["entryType"] as String)).append('\n')
                        out.append("data: ").append(mapAdapter.toJson(e.json)).append("\n\n")
                    }
                    if (pending.isEmpty()) out.append("event: ping\ndata: {}\n\n")
                    break
                }
                lock.wait(deadline - System.currentTimeMillis())
            }
        }
        return MockResponse().setHeader("Content-Type", "text/event-stream").setBody(out.toString())
    }

    private fun eventName(entryType: String) = when (entryType) {
        "TypingStartedIndicator" -> "TYPING_STARTED_INDICATOR"
        else -> "MESSAGE"
    }

    private fun messagePayload(id: String, text: String, inReplyTo: String?): Map<String, Any?> = mapOf(
        "entryType" to "Message",
        "abstractMessage" to mapOf(
            "messageType" to "StaticContentMessage", "id" to id, "inReplyToMessageId" to inReplyTo,
            "staticContent" to mapOf("formatType" to "Text", "text" to text),
        ),
    )

    private fun add(entries: MutableList<Entry>, conversationId: String, type: String, role: String, name: String, payload: Map<String, Any?>) {
        val now = System.currentTimeMillis()
        val eventId = ++lastEventId
        val entry = mapOf(
            "senderDisplayName" to name,
            "sender" to mapOf("subject" to name, "role" to role, "appType" to "iamessage"),
            "entryPayload" to mapAdapter.toJson(payload),
            "entryType" to type,
            "identifier" to UUID.randomUUID().toString(),
            "clientTimestamp" to now,
            "transcriptedTimestamp" to now,
        )
        entries += Entry(eventId, conversationId, mapOf(
            "channelPlatformKey" to "stub", "conversationId" to conversationId, "channelType" to "embedded_messaging",
            "conversationEntry" to entry,
        ))
    }

    private fun json(code: Int, value: Map<String, Any?>) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(mapAdapter.toJson(value))

}
