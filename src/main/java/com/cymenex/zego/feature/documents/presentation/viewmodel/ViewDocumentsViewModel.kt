package com.cymenex.zego.feature.documents.presentation.viewmodel

import android.content.Intent
import androidx.core.net.toUri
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
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

@HiltViewModel
class ViewDocumentsViewModel
    @Inject
    constructor(
        private val analyticsHandler: DocumentsAnalyticsHandler,
        val stateHandler: DocumentsStateHandler,
        val getDocuments: GetDocumentsUseCase,
        val downloadDocument: DownloadDocumentUseCase,
        val accessTokenProvider: MyZegoAccessTokenProvider,
        @IoCoroutineContext private val ioContext: CoroutineContext,
    ) : BaseViewModel<DocumentState, DocumentsAction, DocumentsEvent>(analyticsHandler) {
        // Declared before init, so the Loading state exists when init logs it and starts the load.
        private val state = initState(stateHandler.handleInitialState())

        init {
            analyticsHandler.logOnInit(state.value)
            loadDocuments()
        }

        override fun getState(): ViewModelStateFlow<DocumentState> = state

        override fun handleAction(viewAction: DocumentsAction) {
            super.handleAction(viewAction)

            if (viewAction is DocumentsAction.DownloadDocument) {
                viewModelScope.launch {
                    // Here the left side carries the intent to open and the right side a failure
                    // whose translationId feeds the snackbar.
                    downloadDocument(viewAction.documentType)
                        .onEither(
                            ifLeft = { intent -> sendEvent(DocumentsEvent.OpenLink(intent)) },
                            ifRight = { sendEvent(DocumentsEvent.ShowSnackbar(it.translationId)) },
                        )
                }
            } else if (viewAction is DocumentsAction.OpenDocumentsOnWeb) {
                // The token fetch runs on the IO context, and the event is sent from there.
                viewModelScope.launch(ioContext) {
                    // The value from getAccessToken is parsed as the URI the view intent opens.
                    val accessToken = accessTokenProvider.getAccessToken().toUri()
                    sendEvent(DocumentsEvent.OpenLink(Intent(Intent.ACTION_VIEW, accessToken)))
                }
            }
        }

        // Each call starts an independent load; if several overlap, the last to finish sets the
        // state.
        fun loadDocuments() {
            viewModelScope.launch {
                val documents = getDocuments()
                updateState(stateHandler.handleDocumentsLoaded(getState().value, documents))
            }
        }
    }
