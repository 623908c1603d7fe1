package com.cymenex.zego.feature.mta

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity
import com.cymenex.zego.model.ProductType
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The vehicle change flow run through MtaVehicleActivity, opened as the policy details screen opens it. */
@RunWith(AndroidJUnit4::class)
@Config(application = MtaHiltTestApp::class)
class MtaVehicleActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<MtaHiltTestApp>()
    private fun text(id: Int) = app.getString(id)

    private fun open(): MtaVehicleActivity = Robolectric.buildActivity(
        MtaVehicleActivity::class.java,
        Intent(app, MtaVehicleActivity::class.java)
            .putExtra("POLICY_ID_KEY", "pol-1")
            .putExtra("MTA_PRODUCT_TYPE_KEY", ProductType.PRIVATE_HIRE),
    ).setup().get()

    @Test
    fun changeVehicle() {
        open()
        compose.onNodeWithText(text(R.string.mta_agree)).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("ZZ99 ZZZ")
        compose.onNodeWithText(text(R.string.mta_find_vehicle)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("ZZ99ZZZ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement("XY70 ZZZ")
        compose.onNodeWithText(text(R.string.mta_find_vehicle)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText(text(R.string.mta_vehicle_info_title))).fetchSemanticsNodes().isNotEmpty() }
    }
}
