package com.cymenex.zego.feature.pricebeforesense

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.auth.AuthenticationRepository
import com.cymenex.zego.auth.ZegoCredentialsProvider
import com.cymenex.zego.datetime.TimestampProviderImpl
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository
import com.cymenex.zego.feature.mibelor.data.MibeLorStorage
import com.cymenex.zego.feature.mibelor.domain.MibeLorMapper
import com.cymenex.zego.feature.mibelor.domain.RenewalForecastStorage
import com.cymenex.zego.feature.senseBffApi
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.QueuedTokenAuth
import com.cymenex.zego.network.app
import com.cymenex.zego.network.bffService
import com.cymenex.zego.network.di.SerializationModule
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.signIn
import com.cymenex.zego.stubs.backend.BackendServer
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 19: the price-before-telematics screen shows the back end's renewal quote, priced on the user's score band. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PriceBeforeSenseQuoteTest {
    private val analytics = object : AnalyticsManager {
        override fun send(event: AnalyticsEvent, properties: Map<String, Any?>) {}
        override fun screen(event: AnalyticsEvent, properties: Map<String, Any?>) {}
        override fun identity() {}
        override fun flush() {}
    }

    @Test
    fun screenShowsTheRenewalQuoteOfTheSignedInUser() {
        val json = SerializationModule().provideJson()
        val logger = Taqueria(arrayOf())
        val clock = TimestampProviderImpl()
        val auth = QueuedTokenAuth(BackendServer.shared().signIn("sam.driver@example.com").first)
        val repository = MibeLorRepository(
            bffService(auth), MibeLorStorage(app.getSharedPreferences("pbs-test", 0), app, clock, json, logger),
            MibeLorMapper(clock), RenewalForecastStorage(app, json, logger), ApolloErrorParser(),
            object : AuthenticationRepository, ZegoCredentialsProvider by auth {
                override suspend fun hasZegoTokens() = true
                override suspend fun clearTokens() {}
            },
            logger,
        )
        val model = PriceBeforeSenseViewModel(
            PriceBeforeSenseAnalyticsHandler(analytics), GetPriceBeforeSenseUseCase(senseBffApi(), Dispatchers.IO),
            repository, PriceBeforeSenseStateHandler(logger), logger,
        )
        var state = model.state.value
        for (i in 0 until 200) {
            if (state !is PriceBeforeSenseViewState.Loading) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            state = model.state.value
        }

        // Score 82 sits in the seed's HIGH band (75-90), worth 10% off at renewal.
        val quote = state as PriceBeforeSenseViewState.RenewalQuote
        assertEquals(82.toByte(), quote.mibeLor)
        assertEquals("HIGH", quote.mibeLorType)
        val before = quote.priceBeforeSense!!.value
        assertEquals(before.multiply(BigDecimal("0.90")).setScale(2, RoundingMode.DOWN), quote.renewalPrice.value.setScale(2))
        assertEquals(before, quote.renewalPrice.value + quote.senseSavings.value)
        assertEquals(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse("2027-06-01")).toInt(), quote.expireDays)
    }
}
