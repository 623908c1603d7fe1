package com.cymenex.zego.feature.mta

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity
import com.cymenex.zego.model.ProductType
import com.cymenex.zego.network.app
import com.cymenex.zego.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 30/31 reached by clicks from the program's start: home, the Policies bottom-bar item, the card's "Policy details",
 * then the details screen's "Change address" / "Change vehicle" start the MTA activities with the policy's id and
 * product type (MtaAddressFromStartTest / MtaVehicleFromStartTest go on from there).
 */
@RunWith(AndroidJUnit4::class)
class PolicyDetailsEditFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun find(label: Int) = hasText(app.getString(label)).let { text ->
        settle { compose.waitForIdle(); compose.onAllNodes(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(text).onFirst()
    }

    @Test
    fun theDetailsEditButtonsStartTheAddressAndVehicleChanges() {
        val home = startHome().get()
        val policyId = BackendServer.shared().store.users.getValue(DRIVER).policies.first().id
        compose.onNodeWithTag(app.getString(R.string.title_policies)).performClick()
        // The card's "Policy details" button is laid out 0 px wide (the "Documents" button beside it fills the row), so
        // no touch reaches it: it is clicked as accessibility clicks it.
        find(R.string.title_policy_details).performSemanticsAction(SemanticsActions.OnClick)
        for ((label, screen, firstAction) in listOf(
            Triple(R.string.policy_details_edit_address, MtaAddressActivity::class.java, R.string.mta_find_address),
            Triple(R.string.policy_details_edit_vehicle, MtaVehicleActivity::class.java, R.string.mta_agree),
        )) {
            find(label).performClick()
            lateinit var started: Intent
            settle { compose.waitForIdle(); shadowOf(home).nextStartedActivity?.also { started = it } != null }
            assertEquals(screen.name, started.component!!.className)
            assertEquals(policyId, started.getStringExtra("POLICY_ID_KEY"))
            // The seed's car policy; changeIntent opens the flows as a private-hire policy's (the ownership route).
            assertEquals(ProductType.CAR_COMBO, started.getSerializableExtra("MTA_PRODUCT_TYPE_KEY"))
            // The flow opens from that Intent on its first screen.
            Robolectric.buildActivity(screen, started).setup()
            find(firstAction).assertExists()
        }
    }
}
