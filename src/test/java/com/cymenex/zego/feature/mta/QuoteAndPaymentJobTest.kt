/*
 * Drives the address-change quote and payment view models against the shared stub back end, signed
 * in as one seeded user through a real OkHttp stack. Each test builds its own quote view model,
 * and its Continue action either emits ContinueToCheckout or NavigateToContactUs. The payment view
 * model gets the same MtaMutableStore and PayAppTransactionUrlRepository instances as the quote
 * view model's accept use case, so both screens work from one repository. Events are read with
 * awaitFirst and state changes are waited for with awaitUntil.
 */
package com.cymenex.zego.feature.mta

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.common.data.AcceptMtaQuoteRepository
import com.cymenex.zego.feature.mta.common.data.CreateMtaQuoteRepository
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import com.cymenex.zego.feature.mta.common.data.PayAppTransactionUrlRepository
import com.cymenex.zego.feature.mta.common.domain.mappers.MtaQuoteInputMapper
import com.cymenex.zego.feature.mta.common.domain.mappers.QuoteDtoToModelMapper
import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.common.domain.usecase.AcceptMtaQuoteUseCase
import com.cymenex.zego.feature.mta.common.domain.usecase.CreateMtaQuoteUseCase
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioAction
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioAnalyticsHandler
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioEvent
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioStateHandler
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioViewModel
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioViewState
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteAction
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteAnalyticsHandler
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteEvent
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteStateHandler
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel
import com.cymenex.zego.infrastructure.session.MyZegoAccessTokenProvider
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.QueuedTokenAuth
import com.cymenex.zego.network.app
import com.cymenex.zego.network.bffService
import com.cymenex.zego.network.di.BffModule
import com.cymenex.zego.network.di.NetworkInterceptorsModule
import com.cymenex.zego.network.di.SenseBffApiModule
import com.cymenex.zego.network.di.SerializationModule
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor
import com.cymenex.zego.network.interceptors.RetryInterceptor
import com.cymenex.zego.network.interceptors.SenseBffErrorInterceptor
import com.cymenex.zego.network.interceptors.VersioningInterceptor
import com.cymenex.zego.network.signIn
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class QuoteAndPaymentJobTest {
    /**
     * The same stub server that signIn talks to; its store holds the seeded user whose first
     * policy policy() returns.
     */
    private val backend = BackendServer.shared()
    private val email = "sam.driver@example.com"
    /**
     * signIn gives a pair whose first item is the token; every QueuedTokenAuth below uses it, so
     * all requests act as this email's user.
     */
    private val token = backend.signIn(email).first
    private val logger = Taqueria(arrayOf())
    private val json = SerializationModule().provideJson()
    /**
     * JUnit makes a new instance for each test, so each test starts with its own store and pay URL
     * repository.
     */
    private val store = MtaMutableStore()
    private val payUrls = PayAppTransactionUrlRepository()
    /**
     * Quote creation goes through bffService and runs on Dispatchers.IO, so its outcome reaches
     * the test only through viewEvents.
     */
    private val createQuote = CreateMtaQuoteUseCase(
        CreateMtaQuoteRepository(MtaQuoteInputMapper(), QuoteDtoToModelMapper(), bffService(QueuedTokenAuth(token)), ApolloErrorParser(), logger),
        Dispatchers.IO,
    )

    /**
     * The accept call gets its own client from BffModule, with the same interceptors the app's
     * module takes. The SavedStateHandle sets the change type to "Address" under MTA_TYPE_ID_KEY.
     */
    private fun quoteViewModel(): MtaQuoteViewModel {
        val client = BffModule().provideSenseBffOkHttpClient(
            QueuedTokenAuth(token), SenseBffErrorInterceptor(json, logger), RetryInterceptor(), NoConnectionInterceptor(app),
            NetworkInterceptorsModule().providesLoggingInterceptor(),
            object : VersioningInterceptor { override fun intercept(chain: okhttp3.Interceptor.Chain) = chain.proceed(chain.request()) },
        )
        // Creating a quote uses createQuote's bffService, while accepting it uses SenseBffApi over
        // the client built above. The accept use case shares payUrls with the payment view model.
        return MtaQuoteViewModel(
            MtaQuoteAnalyticsHandler(RecordedAnalytics(), UserDataStore(app, json, logger), store),
            SavedStateHandle(mapOf(MtaQuoteViewModel.MTA_TYPE_ID_KEY to "Address")),
            MtaQuoteStateHandler(), createQuote,
            AcceptMtaQuoteUseCase(AcceptMtaQuoteRepository(SenseBffApiModule().provideSenseBffApi(client, json), logger), payUrls),
        )
    }

    /**
     * The seeded user's first policy; its id is the one the back end accepts for this user's
     * change.
     */
    private fun policy() = backend.store.users.getValue(email).policies.first()

    @Test
    fun aCardThePaymentPageRefusesCancelsTheChange() {
        val vm = quoteViewModel()
        val move = Address("10 Downing Street", "", "London", "SW1A 2AA")
        // A change to the user's own policy produces a quote, and the checkout event carries
        // quoteId and redirectUrl.
        vm.emitAction(MtaQuoteAction.ContinueClicked(MtaType.AddressType(move), policy().id))
        val checkout = vm.viewEvents.awaitFirst() as MtaQuoteEvent.ContinueToCheckout

        // The payment view model reads the quote id from "MTA_QUOTE_ID_KEY" and uses the same
        // payUrls that the accept step used.
        val web = BelnoVioViewModel(
            BelnoVioAnalyticsHandler(RecordedAnalytics(), store), SavedStateHandle(mapOf("MTA_QUOTE_ID_KEY" to checkout.quoteId)),
            BelnoVioStateHandler(), payUrls,
            MyZegoAccessTokenProvider(QueuedTokenAuth(token)),
            Dispatchers.IO,
        )
        // The page address is only known once the state reaches OpenUrl; emitting before that
        // would race the view model's own loading.
        awaitUntil { web.state.value is BelnoVioViewState.OpenUrl }

        // The payment page: a card that fails its check sends the web view to the cancel address.
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        // Redirects are turned off, so the response's Location header is the next address the web
        // view would load. The `!!` fails the test if the page answers without a redirect.
        val pay = { card: String ->
            browser.newCall(Request.Builder().url(checkout.redirectUrl).post(FormBody.Builder().add("card", card).build()).build())
                .execute().use { it.header("Location")!! }
        }
        // The Location header is fed to the view model as the web view's next navigation, and the
        // view model turns the cancel address into TransactionCancelled.
        web.emitAction(BelnoVioAction.OnUrlLoading(pay("4242 4242 4242 4241")))
        assertEquals(BelnoVioEvent.TransactionCancelled, web.viewEvents.awaitFirst())
    }

    @Test
    fun aChangeTheBackEndRefusesSendsTheUserToContactUs() {
        val vm = quoteViewModel()
        // The policy id does not belong to the signed-in user. The back end's refusal is routed to
        // contact us rather than to checkout.
        vm.emitAction(MtaQuoteAction.ContinueClicked(MtaType.AddressType(Address("1 Royal Mile", "Flat 2", "Edinburgh", "EH1 1YZ")), "pol-someone-else"))
        assertEquals(MtaQuoteEvent.NavigateToContactUs, vm.viewEvents.awaitFirst())
    }

    @Test
    fun aRefusedChangeAfterAnEarlierQuoteDoesNotGoToCheckout() {
        val vm = quoteViewModel()
        vm.emitAction(MtaQuoteAction.ContinueClicked(MtaType.AddressType(Address("10 Downing Street", "", "London", "SW1A 2AA")), policy().id))
        // The first attempt must reach checkout, so that the second attempt runs after an earlier
        // quote exists.
        vm.viewEvents.awaitFirst() as MtaQuoteEvent.ContinueToCheckout

        vm.emitAction(MtaQuoteAction.ContinueClicked(MtaType.AddressType(Address("1 Royal Mile", "Flat 2", "Edinburgh", "EH1 1YZ")), "pol-someone-else"))
        assertEquals(MtaQuoteEvent.NavigateToContactUs, vm.viewEvents.awaitFirst())
        // Once the second attempt is over, only the view model's action listener is left running.
        awaitUntil { vm.viewModelScope.coroutineContext.job.children.count() == 1 }
        // Nothing else is queued, so no second ContinueToCheckout from the earlier quote follows
        // the refusal. tryReceive fails on an empty channel, and getOrNull then gives null.
        assertNull(vm.viewEventsChannel.tryReceive().getOrNull())
    }
}
