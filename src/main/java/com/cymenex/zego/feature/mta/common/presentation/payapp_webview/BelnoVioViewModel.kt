/*
 * Drives the pay-app web screen. State starts as Loading from the state handler. On creation the
 * view model launches loadPayAppRedirect on the IO context, passing itself, the repository and the
 * state handler. As the web view reports URLs, handleAction matches them against the checkout
 * success and cancel subpaths. On a match it emits one-off events that the screen turns into
 * callbacks.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.belnovio.loadPayAppRedirect
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.env.WebAppLinks
import com.cymenex.zego.feature.mta.common.data.PayAppTransactionUrlRepository
import com.cymenex.zego.infrastructure.session.MyZegoAccessTokenProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

@HiltViewModel
class BelnoVioViewModel @Inject constructor(
    analyticsHandler: BelnoVioAnalyticsHandler,
    savedStateHandle: SavedStateHandle,
    stateHandler: BelnoVioStateHandler,
    payAppTransactionUrlRepository: PayAppTransactionUrlRepository,
    val accessTokenProvider: MyZegoAccessTokenProvider,
    @IoCoroutineContext private val ioContext: CoroutineContext
) : BaseViewModel<BelnoVioViewState, BelnoVioAction, BelnoVioEvent>(
    analyticsHandler
) {
    /**
     * Read once at construction. checkNotNull throws IllegalStateException if the saved-state
     * entry is missing.
     */
    val quoteId: String =
        checkNotNull(savedStateHandle.get<String>("MTA_QUOTE_ID_KEY"))

    override val state: ViewModelStateFlow<BelnoVioViewState> =
        initState(stateHandler.handleInitialsState())

    init {
        // Started in init, so loading begins as soon as the view model exists; it is cancelled
        // when viewModelScope is cleared.
        viewModelScope.launch(ioContext) {
            loadPayAppRedirect(
                this@BelnoVioViewModel,
                payAppTransactionUrlRepository,
                stateHandler
            )
        }
    }

    override fun handleAction(viewAction: BelnoVioAction) {
        // Base handling runs first for every action, before the URL checks.
        super.handleAction(viewAction)
        when (viewAction) {
            is BelnoVioAction.OnUrlLoading -> {
                // Both checks are independent substring matches. A URL containing both subpaths
                // emits completion and then cancellation. The same URL reported twice emits its
                // events twice.
                if (isTransactionCompleted(viewAction.url)) {
                    emitViewEvent(BelnoVioEvent.TransactionComplete)
                }
                if (isTransactionCancelled(viewAction.url)) {
                    emitViewEvent(BelnoVioEvent.TransactionCancelled)
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun isTransactionCompleted(url: String): Boolean =
        url.contains(WebAppLinks.checkoutSuccessSubdir)

    private fun isTransactionCancelled(url: String): Boolean =
        url.contains(WebAppLinks.checkoutCancelSubdir)

}

const val THANK_YOU_URL: String = "thank-you"
