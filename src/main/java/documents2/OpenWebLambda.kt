/*
 * Fetches the current access token and sends it in an OpenWeb view event.
 */
package documents2

import com.cymenex.zego.feature.documents.presentation.ui.DocumentsEvent
import com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel

internal suspend fun ViewDocumentsViewModel.OpenWebLambda() {
    val baseUrl: String = accessTokenProvider.getAccessToken()
    emitViewEvent(event = DocumentsEvent.OpenWeb(accessToken = baseUrl))
}
