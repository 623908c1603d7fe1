package com.salesforce.android.smi.network.internal.api.rest.interceptors

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.UUIDUtils
import com.salesforce.android.smi.network.internal.api.AbstractInterceptor
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An [AbstractInterceptor] that will attempt to automatically create a Conversation and resend the message.
 */
class CreateConversationInterceptor(
  private val restService: RestService,
) : AbstractInterceptor() {

  private val logger: Logger = Logger.getLogger(loggerName)

  override fun shouldIntercept(request: Request): Boolean {
    // OkHttp's pathSegments is never empty, so last() cannot throw; a root URL yields an empty
    // segment that falls through to false.
    return when (request.url.pathSegments.last()) {
      // Only message and file uploads may auto create a Conversation on 403 status codes.
      "message", "file" -> request.method == "POST"
      else -> false
    }
  }

  @Throws(IOException::class)
  override fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response {
    val request = chain.request()
    var response = chain.proceed(request)
    if (response.code == 403) {
      // The 403 body must be closed before proceeding again, or its connection stays held.
      response.close()
      logger.log(Level.INFO, "Auto-creating conversation due to send message statusCode: ${response.code}")
      // The conversation id is the fourth path segment of the request url.
      val conversationUuid = UUIDUtils.fromStringOrNull(response.request.url.pathSegments.getOrNull(3))
      conversationUuid?.let {
        // Blocks the OkHttp thread until the create call finishes.
        val createConversationStatus = runBlocking { restService.createConversation(conversationUuid) }
        // A failed create ends the call with a built error response, so the message is not resent.
        if (createConversationStatus !is Result.Success) return createErrorResponse(createConversationStatus, request)
      }
      // Retried once only; a second 403 is returned to the caller unchanged.
      response = chain.proceed(request)
    }
    return response
  }

  companion object {
    private val loggerName = CreateConversationInterceptor::class.java.name
    fun create(restService: RestService) = CreateConversationInterceptor(restService)
  }
}
