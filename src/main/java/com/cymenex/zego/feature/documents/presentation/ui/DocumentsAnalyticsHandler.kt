/*
 * Implements the base analytics hooks for the documents screen. It reports only the screen opening
 * and document download taps. State changes and events are left unlogged.
 */
package com.cymenex.zego.feature.documents.presentation.ui

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import javax.inject.Inject
import kotlin.collections.mapOf

class DocumentsAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : BaseAnalyticsHandler<DocumentState, DocumentsAction, DocumentsEvent> {
    /**
     * Sends the screen event with no payload, whatever the initial state is.
     */
    override fun logOnInit(currentState: DocumentState) {
        analyticsManager.send(TrackingEvent.DOCUMENTS)
    }

    override fun logOnNewState(newState: DocumentState, oldState: DocumentState) {}

    override fun logOnNewEvent(viewEvent: DocumentsEvent, currentState: DocumentState) {}

    /**
     * Only download actions are tracked, keyed by the tapped document's label. OpenDocumentsOnWeb
     * sends nothing.
     */
    override fun logOnNewAction(viewAction: DocumentsAction, currentState: DocumentState) {
        if (viewAction is DocumentsAction.DownloadDocument) {
            analyticsManager.send(TrackingEvent.DOCUMENT_TAPPED, mapOf("title" to viewAction.doc.label))
        }
    }
}
