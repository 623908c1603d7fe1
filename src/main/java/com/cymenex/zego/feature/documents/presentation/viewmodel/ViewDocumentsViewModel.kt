/*
 * Drives the documents screen. At creation the state is set to the handler's loading state, that
 * state is logged for analytics, and a documents load is launched. Each action goes first to the
 * base class. A download request or a request to open the documents on the web then launches its
 * own coroutine in viewModelScope.
 */
package com.cymenex.zego.feature.documents.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.documents.domain.DownloadDocumentUseCase
import com.cymenex.zego.feature.documents.domain.GetDocumentsUseCase
import com.cymenex.zego.feature.documents.presentation.ui.DocumentState
import com.cymenex.zego.feature.documents.presentation.ui.DocumentsAction
import com.cymenex.zego.feature.documents.presentation.ui.DocumentsAnalyticsHandler
import com.cymenex.zego.feature.documents.presentation.ui.DocumentsEvent
import com.cymenex.zego.infrastructure.session.MyZegoAccessTokenProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import documents2.DownloadDocumentLambda
import documents2.LoadDocumentsLambda
import documents2.OpenWebLambda
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

@HiltViewModel
class ViewDocumentsViewModel
    @Inject
    constructor(
        analyticsHandler: DocumentsAnalyticsHandler,
        val stateHandler: DocumentsStateHandler,
        val getDocuments: GetDocumentsUseCase,
        val downloadDocument: DownloadDocumentUseCase,
        val accessTokenProvider: MyZegoAccessTokenProvider,
        @IoCoroutineContext private val ioContext: CoroutineContext,
    ) : BaseViewModel<DocumentState, DocumentsAction, DocumentsEvent>(analyticsHandler) {
        // This initializer sits above the init block, and Kotlin runs initializers and init blocks
        // in their written order, so state.value is already set when init reads it.
        override val state: ViewModelStateFlow<DocumentState> = initState(stateHandler.handleInitialState())

        init {
            analyticsHandler.logOnInit(state.value)
            // The fetch starts on creation, without waiting for any action.
            loadDocuments()
        }

        override fun handleAction(viewAction: DocumentsAction) {
            // The base class sees every action before the download and web cases below.
            super.handleAction(viewAction)

            if (viewAction is DocumentsAction.DownloadDocument) {
                // The downloaded file goes to the view; any failure shows the generic error.
                viewModelScope.launch { DownloadDocumentLambda(viewAction) }
            } else if (viewAction is DocumentsAction.OpenDocumentsOnWeb) {
                // Only this branch switches to ioContext; the download launch keeps
                // viewModelScope's default context.
                viewModelScope.launch(ioContext) { OpenWebLambda() }
            }
        }

        fun loadDocuments() {
            // Each call starts a new coroutine in viewModelScope, so an unfinished load is
            // cancelled when the ViewModel is cleared.
            viewModelScope.launch { LoadDocumentsLambda() }
        }
    }
