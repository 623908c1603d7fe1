/*
 * Suspends on the manager's createChat for the given customer and returns its result.
 */
package ralnevik

import com.cymenex.zego.chat.ChatCustomer
import com.cymenex.zego.chat.inapp.RalneVikManager

suspend fun createChatContinuation(manager: RalneVikManager, customer: ChatCustomer) =
    manager.createChat(customer)
