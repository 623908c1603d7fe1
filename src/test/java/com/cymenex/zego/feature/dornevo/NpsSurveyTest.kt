package com.cymenex.zego.feature.dornevo

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.auth.AuthenticationRepository
import com.cymenex.zego.auth.ZegoCredentialsProvider
import com.cymenex.zego.datetime.TimestampProviderImpl
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.dornevo.presentation.NpsMibeLorUseCase
import com.cymenex.zego.feature.dornevo.presentation.analytics.DorneVoAnalyticsHandler
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.DorneVoStateHandler
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.DorneVoViewModel
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.OkThanksClick
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.SendFeedbackClick
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository
import com.cymenex.zego.feature.mibelor.data.MibeLorStorage
import com.cymenex.zego.feature.mibelor.domain.MibeLorMapper
import com.cymenex.zego.feature.mibelor.domain.RenewalForecastStorage
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.QueuedTokenAuth
import com.cymenex.zego.network.app
import com.cymenex.zego.network.bffService
import com.cymenex.zego.network.di.SerializationModule
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.signIn
import com.cymenex.zego.stubs.backend.BackendServer
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel
import com.cymenex.zego.ui.bottomsheet.events.DismissDialog
import com.zego.design.compose.survey.ScoreAnswer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 20: the NPS survey carries the driver score fetched from the back end, sends both answers with it, OK closes it. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class NpsSurveyTest {
    private val sent = mutableListOf<Pair<AnalyticsEvent, Map<String, Any?>>>()
    private val analytics = object : AnalyticsManager {
        override fun send(event: AnalyticsEvent, properties: Map<String, Any?>) { sent += event to properties }
        override fun screen(event: AnalyticsEvent, properties: Map<String, Any?>) { sent += event to properties }
        override fun identity() {}
        override fun flush() {}
    }

    @Test
    fun surveyCarriesTheFetchedScoreAndSendsTheAnswers() = runBlocking {
        val json = SerializationModule().provideJson()
        val logger = Taqueria(arrayOf())
        val clock = TimestampProviderImpl()
        val auth = QueuedTokenAuth(BackendServer.shared().signIn("sam.driver@example.com").first)
        val repository = MibeLorRepository(
            bffService(auth), MibeLorStorage(app.getSharedPreferences("nps-test", 0), app, clock, json, logger),
            MibeLorMapper(clock), RenewalForecastStorage(app, json, logger), ApolloErrorParser(),
            object : AuthenticationRepository, ZegoCredentialsProvider by auth {
                override suspend fun hasZegoTokens() = true
                override suspend fun clearTokens() {}
            },
            logger,
        )
        assertTrue(repository.fetchAndCacheMibeLor() is Either.Success)

        val channel = BottomSheetEventsChannel()
        val model = DorneVoViewModel(DorneVoAnalyticsHandler(analytics), DorneVoStateHandler(), channel, NpsMibeLorUseCase(repository))
        assertEquals("76.5", model.state.value.mibeLor)
        model.handleAction(SendFeedbackClick(listOf(ScoreAnswer(9), ScoreAnswer(7))))
        model.handleAction(OkThanksClick)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(model.state.value.isSurveySent)
        assertEquals(TrackingEvent.NPS_RECOMMEND to mapOf("Score" to 9, "driver_score" to "76.5"), sent[0])
        assertEquals(TrackingEvent.NPS_TRUST to mapOf("Score" to 7, "driver_score" to "76.5"), sent[1])
        assertEquals(DismissDialog("NPS_SURVEY_FRAGMENT_ID"), channel.viewEvents.first())
    }
}
