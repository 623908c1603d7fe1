package com.cymenex.zego.feature.mta

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.cymenex.zego.R
import com.cymenex.zego.domain.featureflag.RemoteFlag
import com.cymenex.zego.feature.feedback.MtaFeedbackActivity
import com.cymenex.zego.feature.mta.vehicle.domain.model.DrivingSide
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.VehicleBodyType
import com.cymenex.zego.feature.signin.StartCompose
import com.cymenex.zego.feature.signin.text
import com.cymenex.zego.feature.startup.find
import com.cymenex.zego.stubs.backend.BackendServer
import java.time.Year
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs 31-34 from the program's start: ZegoApp, MtaVehicleActivity opened with the Intent the policy details screen's "Change vehicle" starts. */
@RunWith(AndroidJUnit4::class)
class MtaVehicleFromStartTest {
    @get:Rule
    val compose = StartCompose()
    private val backend = BackendServer.shared()
    private val policy get() = backend.store.users.getValue(DRIVER).policies.first()
    private lateinit var activity: MtaVehicleActivity
    private val paidFor = policy.let { it.vehicle to it.premium }

    /** The back-end stand-in is shared by every test: the policy gets its first vehicle and price back. */
    @After
    fun putThePolicyBack() {
        policy.vehicle = paidFor.first
        policy.premium = paidFor.second
    }

    private fun click(label: String) = compose.onNodeWithText(label).performClick()

    private fun open(driver: String = DRIVER) {
        val home = compose.openPolicyDetails(driver)
        activity = Robolectric.buildActivity(MtaVehicleActivity::class.java, compose.changeStartedBy(home, R.string.policy_details_edit_vehicle))
            .setup().get()
    }

    private fun pickMonthAndYear() {
        compose.onAllNodesWithContentDescription("Dropdown menu")[0].performClick()
        click("March")
        compose.onAllNodesWithContentDescription("Dropdown menu")[1].performClick()
        click(Year.now().toString())
    }

    /**
     * From the program's opening of the flow for [driver]'s policy to the confirmation of the new vehicle; [inputs] answer
     * what the look-up left open (a car policy first asks whether the driver is the owner and registered keeper, a
     * private-hire policy who owns the vehicle).
     */
    private fun changeVehicleToConfirmation(driver: String = DRIVER, registration: String = "XY70 ZZZ", make: String = "Toyota", inputs: () -> Unit) {
        open(driver)
        click(text(R.string.mta_agree))
        compose.onNode(hasSetTextAction()).performTextInput("ZZ99 ZZZ")
        click(text(R.string.mta_find_vehicle))
        compose.waitFor("ZZ99ZZZ") // an unknown registration: the server's message, still on this screen
        compose.onNode(hasSetTextAction()).performTextReplacement(registration)
        click(text(R.string.mta_find_vehicle))
        compose.waitFor(make)
        click(text(R.string.mta_action_continue))
        // The look-up answered engine, gearbox, seats and value (and imported, steering and weight, but for the van VX21LCV).
        inputs()
        compose.waitFor(text(R.string.personal_details_edit))
    }

    /** The driver owns and keeps it: then the purchase date, the body type and internal racking. */
    private fun ownerAndKeeper() {
        click(text(R.string.mta_answer_true))
        click(text(R.string.mta_action_continue))
        pickMonthAndYear() // purchase date
        click(text(R.string.vehicle_briletix_next_button))
        compose.onAllNodesWithContentDescription("Dropdown menu")[0].performClick() // body type
        compose.onNodeWithText("Other").performScrollTo().performClick()
        click("Continue")
        compose.onAllNodes(isSelectable())[1].performClick() // no internal racking
        nextButton()
    }

    /** Someone else owns it: who owns and who keeps it, then the driving start date. */
    private fun someoneElseOwnsIt() {
        click(text(R.string.mta_answer_false))
        compose.onAllNodesWithText(text(R.string.mta_input_selector_prompt))[0].performClick() // owner
        click(text(R.string.mta_ownership_spouse))
        compose.onNodeWithText(text(R.string.mta_input_selector_prompt)).performClick() // registered keeper
        click(text(R.string.mta_ownership_you))
        click(text(R.string.mta_action_continue))
        pickMonthAndYear() // driving start date
        click(text(R.string.mta_action_continue))
    }

    /** The button with the arrow (the top bar's back comes last). */
    private fun nextButton() = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[0].performClick()

    private val vehicle get() = ViewModelProvider(activity)[MtaVehicleActivityViewModel::class.java].vehicle!!

    @Test
    fun changeVehicleAsksForWhatTheLookUpLeftOpen() {
        changeVehicleToConfirmation { ownerAndKeeper() }
        assertEquals("XY70ZZZ", vehicle.registration)
        assertEquals(Ownership.YOU, vehicle.owner)
        assertTrue(vehicle.purchaseDate!!.startsWith(Year.now().toString() + "-03"))
        assertEquals(VehicleBodyType.Other, vehicle.bodyType)
        assertEquals(false, vehicle.internalRacking)
    }

    @Test
    fun aPrivateHirePolicyAsksWhoOwnsTheVehicle() {
        changeVehicleToConfirmation(PRIVATE_HIRE_DRIVER) {
            compose.onAllNodes(isSelectable())[0].performClick() // the driver owns it
            click("Continue")
            pickMonthAndYear() // purchase date
            click(text(R.string.vehicle_briletix_next_button))
            compose.onAllNodes(isSelectable())[1].performClick() // no calverel fitted
            nextButton()
        }
        assertEquals(Ownership.YOU, vehicle.owner)
        assertEquals(false, vehicle.calveRelInstalled)
    }

    @Test
    fun aBusinessVanPolicyAsksForWhatTheLookUpLacks() {
        changeVehicleToConfirmation(VAN_DRIVER, "VX21 LCV", "Vauxhall") {
            compose.onAllNodes(isSelectable())[0].performClick() // imported: yes
            click("Continue")
            click(text(R.string.mta_answer_left_hand)) // driving side
            click(text(R.string.mta_action_continue))
            compose.onNode(hasSetTextAction()).performTextInput("3100") // weight
            click("Continue")
            ownerAndKeeper() // then as for a car-combo policy: registered keeper, purchase, body type, racking
        }
        assertEquals("VX21LCV", vehicle.registration)
        assertEquals(3100, vehicle.weight)
        assertEquals(VehicleBodyType.Other, vehicle.bodyType)
        assertEquals(false, vehicle.internalRacking)
        assertEquals(true, vehicle.imported)
        assertEquals(DrivingSide.LEFT, vehicle.drivingSide)
        for ((label, value) in listOf(R.string.mta_vehicle_info_item_imported to "Yes", R.string.mta_vehicle_info_item_driving_side to "LEFT")) {
            compose.onNode(hasScrollAction()).performScrollToNode(hasText(text(label)))
            compose.onNodeWithText(value).assertExists()
        }
    }

    /** The legacy user status gives a courier van user no Policies tab: with the flag server's me-endpoint flag on, the back end's "me" does. */
    @Test
    fun aCourierVanPolicySkipsTheRackingQuestion() {
        Experiment.assignments[RemoteFlag.ME_ENDPOINT.value] = Variant("on")
        try {
            changeVehicleToConfirmation(COURIER_VAN_DRIVER, "VX21 LCV", "Vauxhall") {
                compose.onAllNodes(isSelectable())[0].performClick() // the driver owns it
                click("Continue")
                pickMonthAndYear() // purchase date
                click(text(R.string.vehicle_briletix_next_button))
                compose.onAllNodesWithContentDescription("Dropdown menu")[0].performClick() // body type
                compose.onNodeWithText("Other").performScrollTo().performClick()
                click("Continue") // straight to the confirmation
            }
        } finally {
            Experiment.assignments.remove(RemoteFlag.ME_ENDPOINT.value)
        }
        assertEquals(VehicleBodyType.Other, vehicle.bodyType)
        assertEquals(null, vehicle.internalRacking)
    }

    @Test
    fun theQuoteIsPaidInThePaymentPageAndTheChangeIsDone() {
        changeVehicleToConfirmation { someoneElseOwnsIt() }
        assertEquals(Ownership.SPOUSE, vehicle.owner)
        assertTrue(vehicle.startDrivingDate!!.startsWith(Year.now().toString() + "-03"))
        val newCar = backend.store.catalogue.getValue("XY70ZZZ")
        val before = policy.premium
        val difference = backend.store.quoteDifference(policy, newCar, null)
        click(text(R.string.mta_action_continue))
        // The quote for the new vehicle opens the payment page in the web view.
        lateinit var web: WebView
        compose.until { activity.window.decorView.find(WebView::class.java)?.also { web = it }?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = shadowOf(web).lastLoadedUrl
        val quote = backend.store.quotes.values.single { it.vehicle?.registrationNumber == "XY70ZZZ" && !it.accepted }
        assertEquals(0, difference.compareTo(quote.difference))
        // The card is paid in the page; its redirect goes back through the web view's client.
        val done = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page).post(FormBody.Builder().add("card", "4242 4242 4242 4242").build()).build())
            .execute().use { it.header("Location")!! }
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request(done))
        compose.waitFor(text(R.string.mta_update_confirmation_subtitle))
        assertEquals("XY70ZZZ", policy.vehicle.registrationNumber)
        assertEquals(0, (before + difference).compareTo(policy.premium))
        click(text(R.string.mta_back_to_policy_details))
        assertEquals(MtaFeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun decliningSendsTheUserToContactUs() {
        open()
        click(text(R.string.mta_dont_agree))
        compose.waitFor(text(R.string.mta_contact_customer_service))
        compose.onNodeWithText(text(R.string.mta_contact_us_description)).assertExists()
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
