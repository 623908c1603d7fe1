/*
 * Starts the app at home as the TEGO user, moves to the payments destination and checks the
 * payments view model's state. Two runs are covered: one where the shared back end answers
 * normally, and one where a swapped dispatcher fails one request. Both tests share openPayments,
 * and each polls with settle until the state reaches the expected subtype before casting it or
 * asserting on it. The failure test has to put the shared server's normal dispatcher back, both
 * before its retry and in its finally block.
 */
package com.cymenex.zego.feature.payments

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.feature.documents.DocumentsAndIncidentsFromStartTest.Companion.TEGO
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.feature.payments.presentation.ui.PaymentHistoryItem
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsFragment
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsViewState
import com.cymenex.zego.feature.payments.presentation.ui.UpcomingPaymentItem
import com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel
import com.cymenex.zego.navigation.MainScreen
import com.cymenex.zego.network.app
import com.cymenex.zego.stubs.backend.BackendServer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Job 28 from the program's start: a TEGO policy holder gets the payments tab (and no policies tab); it lists the renewal and the payment made, or, when the load fails, the empty message and a retry banner. */
@RunWith(AndroidJUnit4::class)
class PaymentsFromStartTest {
    /**
     * An empty rule launches no activity: startHome launches HomeActivity, and the rule's finders
     * work on whatever Compose content that activity shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theTegoDriversPaymentsTabListsTheRenewalAndThePastPayment() {
        val payments = openPayments()
        // waitForIdle inside the condition lets Compose and the view model run between checks. If
        // settle ended before the state became PaymentsAvailable, the cast on the next line would
        // throw ClassCastException.
        settle { compose.waitForIdle(); payments.state.value is PaymentsViewState.PaymentsAvailable }
        val shown = (payments.state.value as PaymentsViewState.PaymentsAvailable).payments
        // The renewal quote's payment and the one made; the upcoming-payment banner is for 30-day private hire only.
        assertEquals(2, shown.count { it is PaymentHistoryItem })
        assertTrue(shown.none { it is UpcomingPaymentItem })
    }

    /** The history fetch fails: the empty message and the retry banner show; a tap on the banner loads the list. */
    @Test
    fun aFailedLoadShowsTheEmptyMessageAndARetryBannerThatReloads() {
        val backend = BackendServer.shared()
        // The dispatcher answers 500 only to requests whose body contains getUserPolicies and
        // hands every other request to the shared back end, so sign-in and home still load.
        // Reading a buffer consumes it, so the body is cloned and backend.dispatch still gets the
        // full request.
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if ("getUserPolicies" in request.body.clone().readUtf8()) MockResponse().setResponseCode(500) else backend.dispatch(request)
        }
        try {
            val payments = openPayments()
            settle { compose.waitForIdle(); payments.state.value is PaymentsViewState.Empty }
            compose.onNodeWithText(app.getString(R.string.payments_empty_list_message)).assertIsDisplayed()
            // The normal dispatcher goes back before the retry tap, so the reload's
            // getUserPolicies succeeds. With the steps swapped, the retry would fail again and the
            // state would stay Empty.
            backend.server.dispatcher = backend
            compose.onNodeWithText(app.getString(R.string.error_message_snackbar_retry)).performClick()
            settle { compose.waitForIdle(); payments.state.value is PaymentsViewState.PaymentsAvailable }
            compose.onNodeWithTag("PaymentsList").assertIsDisplayed()
            // After a successful reload the retry banner must be gone, not just the list shown.
            compose.onNodeWithText(app.getString(R.string.error_message_snackbar_retry)).assertDoesNotExist()
        } finally {
            // This restores the dispatcher even when an assertion above throws, because
            // BackendServer.shared() is the same server in later tests.
            backend.server.dispatcher = backend
        }
    }

    /**
     * Returns the PaymentsViewModel that the shown PaymentsFragment uses, after checking the
     * bottom bar and navigating by a tap.
     */
    private fun openPayments(): PaymentsViewModel {
        val home = startHome(TEGO, monolithTokens = true).get()
        val items = home.viewModel.state.value.bottomBarItems
        // This is checked before the tap, so a bar without a payments item fails here rather than
        // at the tag lookup.
        assertTrue(items.any { it is MainScreen.Payments } && items.none { it is MainScreen.Policies })
        compose.onNodeWithTag(app.getString(R.string.title_payments)).performClick()
        val host = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
        // settle can return without its condition holding, so the next line's assertEquals reports
        // the wrong destination explicitly.
        settle { compose.waitForIdle(); host.navController.currentDestination?.id == R.id.navigation_payment }
        assertEquals(R.id.navigation_payment, host.navController.currentDestination?.id)
        // With the fragment as owner, ViewModelProvider returns the instance held in that
        // fragment's ViewModelStore. first() throws if no PaymentsFragment is attached yet.
        return ViewModelProvider(host.childFragmentManager.fragments.filterIsInstance<PaymentsFragment>().first())[PaymentsViewModel::class.java]
    }
}
