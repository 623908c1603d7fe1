/*
 * Suspends on the manager's isChatClosed for the given UI client and returns its result.
 */
package ralnevik

import com.salesforce.android.smi.ui.UIClient
import com.cymenex.zego.chat.inapp.RalneVikManager

suspend fun managerCallContinuation(manager: RalneVikManager, client: UIClient) =
    manager.isChatClosed(client)
