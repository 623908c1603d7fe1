package com.cymenex.zego.feature.mta

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity
import com.cymenex.zego.model.ProductType
import com.cymenex.zego.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Jobs 30/31 reached by clicks from the program's start: home, the Policies bottom-bar item, the card's "Policy details",
 * then the details screen's "Change address" / "Change vehicle" start the MTA activities with the policy's id and
 * product type (MtaAddressFromStartTest / MtaVehicleFromStartTest go on from there).
 */
@RunWith(AndroidJUnit4::class)
class PolicyDetailsEditFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theDetailsEditButtonsStartTheAddressAndVehicleChanges() {
        val home = compose.openPolicyDetails()
        val policyId = BackendServer.shared().store.users.getValue(DRIVER).policies.first().id
        for ((label, screen, firstAction) in listOf(
            Triple(R.string.policy_details_edit_address, MtaAddressActivity::class.java, R.string.mta_find_address),
            Triple(R.string.policy_details_edit_vehicle, MtaVehicleActivity::class.java, R.string.mta_agree),
        )) {
            val started = compose.changeStartedBy(home, label)
            assertEquals(screen.name, started.component!!.className)
            assertEquals(policyId, started.getStringExtra("POLICY_ID_KEY"))
            // The seed's car policy.
            assertEquals(ProductType.CAR_COMBO, started.getSerializableExtra("MTA_PRODUCT_TYPE_KEY"))
            // The flow opens from that Intent on its first screen.
            Robolectric.buildActivity(screen, started).setup()
            compose.firstShowing(firstAction).assertExists()
        }
    }
}
