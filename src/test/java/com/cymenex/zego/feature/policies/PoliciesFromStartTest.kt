package com.cymenex.zego.feature.policies

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import com.cymenex.zego.env.WebAppLinks
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalAction
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalFragment
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewState
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.feature.mta.DRIVER
import com.cymenex.zego.feature.policies.presentation.ui.PoliciesFragment
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDetailsFragment
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDocumentsFragment
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.cymenex.zego.feature.policies.presentation.viewmodel.DocumentClick
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesAction
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsAlertBanner
import com.cymenex.zego.network.app
import com.cymenex.zego.stubs.backend.BackendServer
import com.cymenex.zego.stubs.backend.Policy as StandInPolicy
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 23, 24, 25, 26 from the program's start: home's Policies bottom-bar item, then a policy card. */
@RunWith(AndroidJUnit4::class)
class PoliciesFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var home: HomeActivity
    private val host get() = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
    private val nav get() = host.navController
    private inline fun <reified F : Fragment> shown() = host.childFragmentManager.fragments.filterIsInstance<F>().first()
    private val policy get() = BackendServer.shared().store.users.getValue(DRIVER).policies.first()

    private fun go(destination: Int) {
        settle { compose.waitForIdle(); nav.currentDestination?.id == destination }
        assertEquals(destination, nav.currentDestination?.id)
    }

    private fun openPolicies(): PoliciesFragment {
        home = startHome().get()
        compose.onNodeWithTag(app.getString(R.string.title_policies)).performClick()
        go(R.id.navigation_policies)
        val policies = shown<PoliciesFragment>()
        settle { compose.waitForIdle(); policies.viewModel.state.value.activePolicies.isNotEmpty() }
        return policies
    }

    /** Job 23: the list shows the driver's one active policy. */
    @Test
    fun thePoliciesTabListsTheDriversPolicy() {
        val state = openPolicies().viewModel.state.value
        assertEquals(listOf(policy.id), state.activePolicies.map { it.id })
        assertEquals(false, state.isError)
    }

    /**
     * Job 24: the card opens the details, which show the policy's number, end date and vehicle; the continuous-cover switch
     * (a monthly policy's: the start gives annual ones no AutoRenewal feature) turns auto-renew off on the back end, and it
     * stays off after a reload.
     */
    @Test
    fun theAutoRenewSwitchChangesOnTheBackEndAndStays() {
        val policies = BackendServer.shared().store.users.getValue(DRIVER).policies
        val annual = policies.first()
        val start = Instant.now().minus(Duration.ofDays(5))
        policies[0] = with(annual) {
            StandInPolicy(id, policyNumber, start, start.plus(Duration.ofDays(30)), true, isRenewed, vehicle, address, premium, currency, product)
        }
        try {
            openPolicies().viewModel.emitAction(PoliciesAction.PolicyClick(policy.id))
            go(R.id.navigation_policy_detail)
            val details = shown<PolicyDetailsFragment>().viewModel
            settle { compose.waitForIdle(); details.state.value.continuousCover?.isLoading == false }
            compose.onNodeWithText("Start date").assertExists() // the label alone, no format argument left in it
            // The end date is the London day of the stand-in's endAt, formatted as the screen does.
            compose.onNodeWithText(policy.policyNumber).assertExists()
            compose.onNodeWithText(DateTimeFormatter.ofPattern("dd MMM yyyy").format(policy.endAt.atZone(ZoneId.of("Europe/London")))).assertExists()
            compose.onNodeWithText(policy.vehicle.registrationNumber).assertExists()
            assertEquals(true, details.state.value.continuousCover?.isTurnedOn)
            compose.onNode(isToggleable()).performClick()
            settle { compose.waitForIdle(); !policy.autoRenewEnabled && details.state.value.alertBanner != null }
            assertEquals(false, policy.autoRenewEnabled)
            // Off inside the renewal window (a monthly policy always is): the switch is no longer offered, the banner says so.
            assertEquals(null, details.state.value.continuousCover)
            assertEquals(PolicyDetailsAlertBanner.AutoRenewDisabled, details.state.value.alertBanner)
            details.refreshPolicy()
            settle { compose.waitForIdle(); false }
            assertEquals(false, policy.autoRenewEnabled)
            assertEquals(null, details.state.value.continuousCover)
        } finally {
            policies[0] = annual
        }
    }

    /** Job 25: the card's documents open the policy's documents; one is downloaded from the back end and handed to a viewer. */
    @Test
    fun aPolicyDocumentIsDownloadedAndOpened() {
        openPolicies().viewModel.emitAction(PoliciesAction.DocumentsClick(policy.id))
        go(R.id.navigate_policy_documents)
        val documents = shown<PolicyDocumentsFragment>().viewModel.state.value.documents.flatMap { it.documents }
        assertTrue(documents.isNotEmpty())
        compose.onAllNodes(hasText(app.getString((documents.first().title as StringSpecification.Resource).value))).onFirst().performClick()
        lateinit var chooser: Intent
        settle { compose.waitForIdle(); shadowOf(home).nextStartedActivity?.also { chooser = it } != null }
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("com.cymenex.zego.provider", view.data!!.authority)
    }

    /** Job 25: a document the back end no longer has ends the download with its error, and the loading overlay goes away. */
    @Test
    fun aMissingDocumentEndsTheLoading() {
        openPolicies().viewModel.emitAction(PoliciesAction.DocumentsClick(policy.id))
        go(R.id.navigate_policy_documents)
        val documents = shown<PolicyDocumentsFragment>().viewModel
        val document = documents.state.value.documents.flatMap { it.documents }.first()
        documents.emitAction(DocumentClick(document.copy(url = document.url.replace(policy.id, "gone"))))
        settle { compose.waitForIdle(); !documents.state.value.isLoading }
        assertEquals(false, documents.state.value.isLoading)
    }

    /** Inside the renewal window (a renewal quote, auto-renew off) the card's banner "Renew now" opens the renewal; [check] runs on its page. */
    private fun renewing(check: (PolicyRenewalViewModel, PolicyRenewalViewState.OpenUrl) -> Unit) {
        val policies = BackendServer.shared().store.users.getValue(DRIVER).policies
        val annual = policies.first()
        val end = Instant.now().plus(Duration.ofDays(20))
        policies[0] = with(annual) {
            StandInPolicy(id, policyNumber, end.minus(Duration.ofDays(365)), end, false, isRenewed, vehicle, address, premium, currency, product)
        }
        try {
            openPolicies()
            compose.onNodeWithText(app.getString(R.string.policy_renewal_banner_action_renew)).performClick()
            go(R.id.navigation_policy_renewal)
            val renewal = ViewModelProvider(shown<PolicyRenewalFragment>())[PolicyRenewalViewModel::class.java]
            settle { compose.waitForIdle(); renewal.state.value is PolicyRenewalViewState.OpenUrl }
            check(renewal, renewal.state.value as PolicyRenewalViewState.OpenUrl)
        } finally {
            policies[0] = annual
        }
    }

    private fun shows(tag: String) = compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()

    /** Job 26: the web renewal page opens with the driver's token; the page's success address ends it on the success page. */
    @Test
    fun theRenewBannerOpensTheWebRenewalAndItsSuccessPage() = renewing { renewal, page ->
        assertEquals(WebAppLinks.renewPolicyUrl(policy.id), page.url)
        assertEquals(policy.id, BackendServer.shared().store.userForAccessToken(page.token)?.policies?.first()?.id)
        renewal.emitAction(PolicyRenewalAction.OnUrlLoading(page.url + "policy-renewal-success"))
        settle { compose.waitForIdle(); shows("PolicyRenewalSuccess") }
        compose.onNodeWithTag("ContinueButton").performClick()
        go(R.id.navigation_policies)
    }

    /** A failure address of the renewal page shows the failed page, whose help button opens the help centre. */
    @Test
    fun aFailedRenewalOffersHelp() = renewing { renewal, page ->
        renewal.emitAction(PolicyRenewalAction.OnUrlLoading(page.url + "contact-customer-support"))
        settle { compose.waitForIdle(); shows("PolicyRenewalFailed") }
        compose.onNodeWithTag("HelpButton").performClick()
        go(R.id.navigation_help)
    }
}
