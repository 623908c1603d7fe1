/*
 * Sends one TypingStartedIndicatorRequest through service.l for the request's conversation. A
 * missing conversationId or any thrown exception is turned into Result.Error.
 */
package app.messaging.network

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.api.rest.RestService
import com.salesforce.android.smi.network.internal.dto.request.TypingStartedIndicatorRequest
import java.util.logging.Level

/**
 * @see [com.salesforce.android.smi.network.internal.api.rest.RestApi.sendTypingStartedIndicator]
 */
internal class SendTypingStartedIndicator(
    private val request: TypingStartedIndicatorRequest,
    private val service: RestService,
) {
    suspend fun run(): Result<Unit> {
        return try {
            // Without a conversationId the request has no target, so this returns an unlogged
            // Result.Error before any network call.
            val id = request.conversationId
                ?: return Result.Error(Exception("Missing required argument: conversationId"))

            service.l.sendTypingStartedIndicator(request, id)
            Result.Success(Unit)

            Result.Success(Unit)
        } catch (e: Exception) {
            service.k.log(Level.WARNING, e.message)
            Result.Error(e)
        }
    }
}
