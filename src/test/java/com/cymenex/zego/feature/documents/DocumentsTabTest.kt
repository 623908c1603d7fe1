package com.cymenex.zego.feature.documents

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.documents.data.DocumentsMapper
import com.cymenex.zego.feature.documents.data.DocumentsRepositoryImpl
import com.cymenex.zego.feature.documents.domain.GetDocumentsAnalyticsHandler
import com.cymenex.zego.feature.documents.domain.GetDocumentsUseCase
import com.cymenex.zego.feature.monolithClient
import com.cymenex.zego.feature.monolithService
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.app
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.helper.FileHelper
import com.cymenex.zego.network.helper.OkHttpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class DocumentsTabTest {
    private val sent = mutableListOf<AnalyticsEvent>()
    private val analytics = object : AnalyticsManager {
        override fun send(event: AnalyticsEvent, properties: Map<String, Any?>) { sent += event }
        override fun screen(event: AnalyticsEvent, properties: Map<String, Any?>) {}
        override fun identity() {}
        override fun flush() {}
    }

    @Test
    fun documentsTabListsTheUsersDocumentsAndOneDownloads() = runBlocking {
        val client = monolithClient()
        val logger = Taqueria(arrayOf())
        val repository = DocumentsRepositoryImpl(
            monolithService(client), ApolloErrorParser(), OkHttpHelper(client, client, logger, FileHelper(app, logger)),
            DocumentsMapper(), Dispatchers.IO,
        )
        val documents = (GetDocumentsUseCase(repository, GetDocumentsAnalyticsHandler(analytics))() as Either.Success).data.documents
        assertTrue(documents.isNotEmpty())
        assertEquals(listOf(TrackingEvent.DOCUMENT_REQUEST_SENT, TrackingEvent.DOCUMENT_REQUEST_SUCCESS), sent)

        val file = repository.downloadDocument(documents.first().downloadUrl, "doc.pdf")
        assertTrue((file as Either.Success).data.length() > 0)
    }
}
