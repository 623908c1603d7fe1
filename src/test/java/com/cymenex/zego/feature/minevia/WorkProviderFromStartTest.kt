package com.cymenex.zego.feature.minevia

import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderActivity
import com.cymenex.zego.feature.minevia.remove.ObvoVanActivity
import com.cymenex.zego.feature.minevia.remove.SELECTED_WORK_PROVIDER_ID
import com.cymenex.zego.feature.mta.DRIVER
import com.cymenex.zego.feature.mta.signedIn
import com.cymenex.zego.feature.signin.StartCompose
import com.cymenex.zego.network.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Jobs 45, 46, 47 from the program's start: the activities opened with the Intents the flex dashboard builds. */
@RunWith(AndroidJUnit4::class)
class WorkProviderFromStartTest {
    @get:Rule
    val compose = StartCompose()
    /**
     * Runs the sign-in when the class is constructed, before any activity is built; the returned
     * server's store is what the assertions read.
     */
    private val backend = (app as ZegoApp).signedIn()
    /**
     * A getter, so each read looks the driver up in the store again.
     */
    private val sam get() = backend.store.users.getValue(DRIVER)
    /**
     * The provider that starts out linked for the driver, so the link screen must not list it.
     */
    private val rideshare = "3f1c2a9e-7b4d-4c1e-9a55-0d2f6b8e1a01"

    /** Jobs 45 and 47: the link screen lists the providers not yet linked; one opens its details and data-sharing agreement. */
    @Test
    fun linkListsTheUnlinkedProvidersAndOneOpensItsAgreement() {
        // Opened with a plain Intent with no extras, so the screen loads the providers on its own.
        Robolectric.buildActivity(LinkWorkProviderActivity::class.java, Intent(app, LinkWorkProviderActivity::class.java)).setup()
        compose.waitFor("Food Courier")
        // Checked only after Food Courier has shown, so the list has loaded and the absence of
        // Rideshare One means something.
        assertFalse(compose.shows("Rideshare One"))
        compose.onNodeWithText("Food Courier").performClick()
        compose.waitFor(app.getString(R.string.work_provider_agree_button))
        // The agreement is opened first; the next line then requires the agree button to be
        // enabled before clicking it.
        compose.onNodeWithText(app.getString(R.string.work_provider_agreement)).performClick()
        compose.onNodeWithText(app.getString(R.string.work_provider_agree_button)).assertIsEnabled().performClick()
        // The dialog's OK button showing is the sign that the link request completed.
        compose.waitFor(app.getString(R.string.dialog_ok_button))
    }

    /** Job 46: unlinking the linked provider removes the link on the back end and says so. */
    @Test
    fun unlinkRemovesTheLinkOnTheBackEnd() {
        try {
            Robolectric.buildActivity(
                ObvoVanActivity::class.java,
                Intent(app, ObvoVanActivity::class.java).putExtra(SELECTED_WORK_PROVIDER_ID, rideshare),
            ).setup()
            compose.waitFor(app.getString(R.string.remove_work_provider))
            // Confirms the starting link only once the screen is up, so the removal below is what
            // clears it.
            assertEquals("linked", sam.workProviderStatus[rideshare])
            compose.onNodeWithText(app.getString(R.string.remove_work_provider)).performClick()
            compose.waitFor(app.getString(R.string.remove_work_provider_succeed_message))
            assertNull(sam.workProviderStatus[rideshare])
        } finally {
            // Puts the link back whether the test passes or fails, since the link test expects
            // Rideshare One to be already linked.
            sam.workProviderStatus[rideshare] = "linked"
        }
    }
}
