/*
 * Reaches MtaAddressActivity the way a user does. openPolicyDetails walks from home to the policy
 * details screen, and changeStartedBy taps "Change address" and captures the Intent that is
 * started. That Intent builds the activity. The test then tries an unknown postcode, expects the
 * error, replaces it with a known one, picks the returned address and continues to the
 * confirmation.
 */
package com.cymenex.zego.feature.mta

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
import com.cymenex.zego.feature.signin.StartCompose
import com.cymenex.zego.feature.signin.text
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Job 30 from the program's start: ZegoApp, MtaAddressActivity opened with the Intent the policy details screen's "Change address" starts. */
@RunWith(AndroidJUnit4::class)
class MtaAddressFromStartTest {
    @get:Rule
    val compose = StartCompose()

    @Test
    fun findByPostcodePickAndConfirm() {
        val home = compose.openPolicyDetails()
        Robolectric.buildActivity(MtaAddressActivity::class.java, compose.changeStartedBy(home, R.string.policy_details_edit_address)).setup()
        // Index 0 is the first editable field on the screen.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("ZZ9 9ZZ")
        compose.onNodeWithText(text(R.string.mta_find_address)).performClick()
        compose.waitFor(text(R.string.mta_postcode_not_found_error))
        // Replacement clears the rejected postcode; performTextInput would append to it.
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("SW1A 2AA")
        compose.onNodeWithText(text(R.string.mta_find_address)).performClick()
        compose.waitFor("10 Downing Street, London")
        compose.onNodeWithText("10 Downing Street, London").performClick()
        compose.onNodeWithText(text(R.string.mta_continue_label)).performClick()
        compose.waitFor(text(R.string.meta_confirm_address_title))
        // The confirmation must show the postcode that was searched.
        compose.onNodeWithText("SW1A 2AA").assertExists()
    }
}
