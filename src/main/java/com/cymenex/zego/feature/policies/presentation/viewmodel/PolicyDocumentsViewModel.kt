/*
 * Drives the policy documents screen. It reads the documents from saved state and builds the
 * initial grouped state. On a document click it marks the state as loading and downloads that
 * document. The result arrives through a flow collected in viewModelScope, and each emission
 * clears loading and emits either an event to open the file or an error message event.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cymenex.zego.R
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.policies.presentation.analytics.PolicyDocumentsAnalyticsHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PolicyDocumentsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val downloadDocumentUseCase: PolicyDocumentUseCase,
    private val stateHandler: PolicyDocumentsStateHandler,
    analyticsHandler: PolicyDocumentsAnalyticsHandler
) : BaseViewModel<PolicyDocumentsState, PolicyDocumentsAction, PolicyDocumentsEvent>(analyticsHandler) {

    /**
     * Must come before state, because property initialisers run in order and state reads args;
     * missing arguments throw here, while the view model is being built.
     */
    private val args = PolicyDocumentsArgs.from(savedStateHandle)

    override val state: ViewModelStateFlow<PolicyDocumentsState> =
        initState(stateHandler.handleInitialState(args.documents))

    override fun handleAction(viewAction: PolicyDocumentsAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is DocumentClick -> {
                // Loading is set before the download starts so the screen shows progress at once;
                // handleDownload clears it again.
                emitState(stateHandler.handleLoading(state.value, true))
                downloadDocument(viewAction.document)
            }
        }
    }

    private fun downloadDocument(document: PolicyDocument) {
        viewModelScope.launch {
            // Every value the flow emits goes to handleDownload, and the collection is cancelled
            // when the view model is cleared.
            downloadDocumentUseCase.downloadDocument(document.url, document.getTitle()).collect { handleDownload(it) }
        }
    }

    /**
     * Locale.ROOT keeps the name stable on every device locale, e.g. POLICY_CERTIFICATE becomes
     * "policy_certificate_" plus the time in milliseconds.
     */
    private fun PolicyDocument.getTitle() =
        "${type.name.lowercase(Locale.ROOT)}_${System.currentTimeMillis()}"

    private fun handleDownload(response: Either<File, ErrorEntity>) {
        // Loading is cleared on both success and error, so the screen never stays stuck in
        // progress after a result.
        emitState(stateHandler.handleLoading(state.value, false))
        when (response) {
            is Either.Success -> emitViewEvent(OpenDocument(response.data))
            is Either.Error -> emitViewEvent(DownloadError(StringSpecification.Resource(R.string.generic_error_message)))
        }
    }
}
