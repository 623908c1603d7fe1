/*
 * Exercises the bottom-sheet state of WorkProviderDetailsViewModel in two ways. The first test
 * uses actions only: accepting the ticked agreement opens the accept sheet, and closing it clears
 * the sheet but keeps the box ticked. The second test composes WorkProviderDetailsScreen, opens
 * the agreement info sheet, and expects a back press to clear the sheet from the view model's
 * state. After each step the main looper or the compose clock is driven so posted work runs before
 * the state is read.
 */
package com.cymenex.zego.feature.workprovider

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.feature.workprovider.ui.WorkProviderDetailsScreen
import com.cymenex.zego.feature.workprovider.viewmodel.AcceptAgreementBottomSheetState
import com.cymenex.zego.feature.workprovider.viewmodel.AgreementAccepted
import com.cymenex.zego.feature.workprovider.viewmodel.AgreementChanged
import com.cymenex.zego.feature.workprovider.viewmodel.AgreementInfoOpen
import com.cymenex.zego.feature.workprovider.viewmodel.CloseBottomSheet
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderDetailsViewModel
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderStateHandler
import com.zego.design.compose.styling.ZegoTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class WorkProviderAgreementTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun acceptingTheAgreementShowsTheAcceptSheetAndClosingKeepsTheTick() {
        val viewModel = WorkProviderDetailsViewModel(WorkProviderStateHandler())
        // Emits the action and then idles the main looper, so each assertion sees the state after
        // the action's work has run.
        fun act(action: com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderAction) {
            viewModel.emitAction(action)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Ticking the box comes first; AgreementAccepted is then expected to open
        // AcceptAgreementBottomSheetState.
        act(AgreementChanged(true))
        act(AgreementAccepted)
        assertTrue(viewModel.state.value.bottomSheet is AcceptAgreementBottomSheetState)
        act(CloseBottomSheet)

        assertNull(viewModel.state.value.bottomSheet)
        // The tick must survive closing the sheet.
        assertEquals(true, viewModel.state.value.isAgreementBoxChecked)
    }

    @Test
    fun backWhileTheSheetIsOpenClosesItInTheState() {
        val viewModel = WorkProviderDetailsViewModel(WorkProviderStateHandler())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ZegoTheme { WorkProviderDetailsScreen(viewModel, com.cymenex.zego.R.drawable.ic_driver_avatar, onBack = {}) } }
        // With auto-advance off, the compose clock moves only when advanced by hand. Each
        // advanceTimeBy(1_000) then gives a known second for the action or the back press to take
        // effect.
        compose.mainClock.autoAdvance = false
        viewModel.emitAction(AgreementInfoOpen)
        compose.mainClock.advanceTimeBy(1_000)
        assertNotNull(viewModel.state.value.bottomSheet)

        // The back press goes through the activity's dispatcher, so the screen's back handling
        // must clear the sheet in the view model's state, not only in the UI.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.mainClock.advanceTimeBy(1_000)

        assertNull(viewModel.state.value.bottomSheet)
    }
}
