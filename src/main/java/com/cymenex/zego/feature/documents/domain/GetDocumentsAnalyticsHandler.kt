/*
 * Sends analytics for the documents list request. One event fires when the request is sent, and
 * one success or error event fires once the response arrives. All of them carry the same shared
 * payload.
 */
package com.cymenex.zego.feature.documents.domain

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.coremodel.DocumentsList
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import javax.inject.Inject
import kotlin.collections.mapOf

class GetDocumentsAnalyticsHandler @Inject constructor(private val analyticsManager: AnalyticsManager) {
    fun logRequestSent() {
        analyticsManager.send(TrackingEvent.DOCUMENT_REQUEST_SENT, payload)
    }

    /**
     * The when covers both Either cases, so each response sends exactly one event.
     */
    fun logRequestResponse(response: Either<DocumentsList, ErrorEntity>) = when (response) {
        is Either.Error -> analyticsManager.send(TrackingEvent.DOCUMENT_REQUEST_ERROR, payload)
        is Either.Success -> analyticsManager.send(TrackingEvent.DOCUMENT_REQUEST_SUCCESS, payload)
    }
}

/**
 * This map is file-private and shared by all three events, so they report the same service alias.
 */
private val payload = mapOf("Service Alias" to "Get Documents")
