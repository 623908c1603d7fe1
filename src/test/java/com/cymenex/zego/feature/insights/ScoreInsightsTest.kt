package com.cymenex.zego.feature.insights

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.auth.AuthenticationRepository
import com.cymenex.zego.auth.ZegoCredentialsProvider
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.datetime.TimestampProviderImpl
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.feature.insights.renewal_forecast.IsAnnualRenewalForecastEnabledUseCase
import com.cymenex.zego.feature.insights.renewal_forecast.IsPriceBeforeSenseEnabledUseCase
import com.cymenex.zego.feature.insights.renewal_forecast.IsRenewalForecastEnabledUseCase
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastSavingsMapper
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository
import com.cymenex.zego.feature.mibelor.data.MibeLorStorage
import com.cymenex.zego.feature.mibelor.domain.MibeLorMapper
import com.cymenex.zego.feature.mibelor.domain.RenewalForecastStorage
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.QueuedTokenAuth
import com.cymenex.zego.network.app
import com.cymenex.zego.network.bffService
import com.cymenex.zego.network.di.SenseBffApiModule
import com.cymenex.zego.network.di.SerializationModule
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.signIn
import com.cymenex.zego.stubs.backend.BackendServer
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 16: the insights screen's state holds the last week and the renewal forecast charted from the back end's history. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ScoreInsightsTest {
    private val screens = mutableListOf<AnalyticsEvent>()
    private val analytics = object : AnalyticsManager {
        override fun send(event: AnalyticsEvent, properties: Map<String, Any?>) {}
        override fun screen(event: AnalyticsEvent, properties: Map<String, Any?>) { screens += event }
        override fun identity() {}
        override fun flush() {}
    }

    /** Only the renewal-forecast flag is on. */
    private val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlag::class.java)) { _, method, _ ->
        method.name == "getForecastRenewalSavings"
    } as FeatureFlag

    @Test
    fun weekAndRenewalForecastAreChartedFromTheScoreHistory() = runBlocking {
        val json = SerializationModule().provideJson()
        val logger = Taqueria(arrayOf())
        val clock = TimestampProviderImpl()
        val auth = QueuedTokenAuth(BackendServer.shared().signIn("sam.driver@example.com").first)
        val store = UserDataStore(app, json, logger)
        store.updateFeatures(bffApi(auth, json, logger).fetchMe().features!!)
        val repository = MibeLorRepository(
            bffService(auth), MibeLorStorage(app.getSharedPreferences("insights-test", 0), app, clock, json, logger),
            MibeLorMapper(clock), RenewalForecastStorage(app, json, logger), ApolloErrorParser(),
            object : AuthenticationRepository, ZegoCredentialsProvider by auth {
                override suspend fun hasZegoTokens() = true
                override suspend fun clearTokens() {}
            },
            logger,
        )
        repository.fetchAndCacheMibeLor()

        val model = ScoreInsightsViewModel(
            FetchScoreInsightsUseCase(repository, clock, logger, Dispatchers.IO),
            ScoreInsightsAnalyticsHandler(analytics),
            ScoreInsightsStateHandler(
                IsRenewalForecastEnabledUseCase(flags, store),
                RenewalForecastSavingsMapper(clock, IsPriceBeforeSenseEnabledUseCase(flags, store)),
                IsAnnualRenewalForecastEnabledUseCase(flags), clock,
            ),
            logger,
        )
        repeat(200) {
            if (model.state.value is ScoreInsightsViewState.Loading) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }

        val state = model.state.value as ScoreInsightsViewState.WeeklyInsightsAndForecast
        val today = LocalDate.now()
        assertEquals((7 downTo 1).map { today.minusDays(it.toLong()) }, state.weeklyInsightsState.chartPoints.map { it.timestamp })
        val forecast = state.forecastState
        assertFalse(forecast.isAnnual)
        assertEquals(LocalDate.parse("2026-06-01"), forecast.chartPoints.first().timestamp)
        assertEquals(82f, forecast.chartPoints.first { it.timestamp == LocalDate.parse("2026-11-01") }.value)
        assertEquals(listOf<AnalyticsEvent>(TrackingEvent.INSIGHTS_SCREEN), screens)
    }

    private fun bffApi(auth: QueuedTokenAuth, json: kotlinx.serialization.json.Json, logger: Taqueria) =
        SenseBffApiModule().provideSenseBffApi(
            com.cymenex.zego.network.di.BffModule().provideSenseBffOkHttpClient(
                auth, com.cymenex.zego.network.interceptors.SenseBffErrorInterceptor(json, logger),
                com.cymenex.zego.network.interceptors.RetryInterceptor(),
                com.cymenex.zego.network.interceptors.NoConnectionInterceptor(app),
                com.cymenex.zego.network.di.NetworkInterceptorsModule().providesLoggingInterceptor(),
                object : com.cymenex.zego.network.interceptors.VersioningInterceptor {
                    override fun intercept(chain: okhttp3.Interceptor.Chain) = chain.proceed(chain.request())
                },
            ),
            json,
        )
}
