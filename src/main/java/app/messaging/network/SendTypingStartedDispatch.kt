/*
 * Builds a fresh SendTypingStartedIndicator for each request, runs it inside
 * withContext(service.j) and returns its Result.
 */
package app.messaging.network

import com.salesforce.android.smi.network.internal.api.rest.RestService
import com.salesforce.android.smi.network.internal.dto.request.TypingStartedIndicatorRequest
import kotlinx.coroutines.withContext

internal class SendTypingStartedDispatch(
    private val service: RestService,
) {
    suspend fun run(request: TypingStartedIndicatorRequest) = withContext(service.j) {
        SendTypingStartedIndicator(request, service).run()
    }
}
