/*
 * Builds a core client from the UI client and revokes its token.
 */
package ralnevik

import com.salesforce.android.smi.ui.UIClient
import com.cymenex.zego.chat.inapp.RalneVikManager

suspend fun revokeTokenLambda(manager: RalneVikManager, client: UIClient) {
    manager.createCoreClient(client).revokeToken(true)
}
