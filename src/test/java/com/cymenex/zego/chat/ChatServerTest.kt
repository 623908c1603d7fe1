package com.cymenex.zego.chat

import com.cymenex.zego.stubs.chat.ChatServer
import com.salesforce.android.smi.network.internal.adapters.UUIDAdapter
import com.salesforce.android.smi.network.internal.api.FibonacciBackoff
import com.salesforce.android.smi.network.internal.dto.request.CreateConversationRequest
import com.salesforce.android.smi.network.internal.dto.request.CreateConversationRequestJsonAdapter
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.UUID

/** Job 39 as far as the SDK builds today: a conversation made with the SDK's own request, a message sent, the agent's reply streamed back. */
class ChatServerTest {
    private val server = ChatServer()
    private val base = server.start()
    private val http = OkHttpClient()
    private val json = "application/json".toMediaType()

    @After
    fun stop() = server.shutdown()

    private fun post(path: String, body: String) =
        http.newCall(Request.Builder().url(base + path).post(body.toRequestBody(json)).build()).execute().use { it.code }

    @Test
    fun sentMessageGetsTheAgentReplyOnTheStream() {
        val id = UUID.randomUUID()
        val create = CreateConversationRequestJsonAdapter(Moshi.Builder().add(UUIDAdapter()).build()).toJson(CreateConversationRequest(id))
        assertEquals(201, post("iamessage/v1/conversation", create))
        val message = """{"message":{"id":"m1","messageType":"StaticContentMessage","staticContent":{"formatType":"Text","text":"Where is my policy?"}}}"""
        assertEquals(202, post("iamessage/v1/conversation/$id/message", message))

        val stream = http.newCall(Request.Builder().url(base + "eventrouter/v1/sse?conversationId=$id").build())
            .execute().use { it.body!!.string() }
        assertTrue(stream.contains("event: CONVERSATION_TYPING_STARTED_INDICATOR"))
        val reply = stream.split("\n\n").last { it.contains("\\\"role\\\":\\\"Agent\\\"") || it.contains("Support Agent here") }
        assertTrue(reply, reply.contains("Where is my policy?"))
        assertTrue(reply.contains("event: CONVERSATION_MESSAGE"))
    }

    @Test
    fun backoffStopsGrowingAtTheCeilingAndRetriesRunOut() {
        val backoff = FibonacciBackoff(maxRetry = 3, ceiling = 2)
        val waits = (0 until 3).map { backoff.currentBackoff().also { backoff.increment() } }
        assertEquals(listOf(0L, 1000L, 1000L), waits)
        assertFalse(backoff.shouldRetry())
        assertTrue(FibonacciBackoff(maxRetry = -1).apply { repeat(10) { increment() } }.shouldRetry())
    }
}
