/*
 * Looks up an access token and the quote's redirect URL, then emits an OpenUrl state holding both
 * when a URL is found.
 */
package app.belnovio

import com.cymenex.zego.feature.mta.common.data.PayAppTransactionUrlRepository
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioStateHandler
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioViewModel
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioViewState
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun loadPayAppRedirect(
    viewModel: BelnoVioViewModel,
    repository: PayAppTransactionUrlRepository,
    stateHandler: BelnoVioStateHandler
) {
    val accessTokenResult = viewModel.accessTokenProvider.getAccessToken()
    // firstOrNull takes only the first value and stops collecting; a flow that ends empty gives
    // null, so no state is emitted.
    val redirectUrl = repository.getRedirectUrl(viewModel.quoteId).firstOrNull()

    if (redirectUrl != null) {
        viewModel.emitState(
            BelnoVioViewState.OpenUrl(
                redirectUrl,
                accessTokenResult
            )
        )
    }
}
