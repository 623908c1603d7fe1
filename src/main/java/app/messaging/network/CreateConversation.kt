/*
 * Creates a conversation for the given id. It reads any conversation held by i, passes its
 * pre-chat fields through RestService.a into the request, sends it with l, converts the response
 * with g, saves it with i and returns it. Any exception becomes Result.Error.
 */
package app.messaging.network

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.api.rest.RestService
import com.salesforce.android.smi.network.internal.dto.request.CreateConversationRequest

import java.util.UUID

class CreateConversation(private val svc: RestService, private val conversationId : UUID) {
    suspend operator fun invoke() = svc.run {
        try {
            // A null read still proceeds, with null pre-chat fields passed to RestService.a.
            val conversation: Conversation? = i.read(conversationId)
            val request =
                CreateConversationRequest(conversationId, f, RestService.a(conversation?.preChatFields))
            val network = l.createConversation(request).toCoreConversation(g)
            i.save(network)
            Result.Success(network)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

}
