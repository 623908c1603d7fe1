package com.cymenex.zego.feature.workprovider

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.feature.workprovider.viewmodel.AcceptAgreementBottomSheetState
import com.cymenex.zego.feature.workprovider.viewmodel.AgreementAccepted
import com.cymenex.zego.feature.workprovider.viewmodel.AgreementChanged
import com.cymenex.zego.feature.workprovider.viewmodel.CloseBottomSheet
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderDetailsViewModel
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderStateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class WorkProviderAgreementTest {
    @Test
    fun acceptingTheAgreementShowsTheAcceptSheetAndClosingKeepsTheTick() {
        val viewModel = WorkProviderDetailsViewModel(WorkProviderStateHandler())
        fun act(action: com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderAction) {
            viewModel.emitAction(action)
            shadowOf(Looper.getMainLooper()).idle()
        }

        act(AgreementChanged(true))
        act(AgreementAccepted)
        assertTrue(viewModel.state.value.bottomSheet is AcceptAgreementBottomSheetState)
        act(CloseBottomSheet)

        assertNull(viewModel.state.value.bottomSheet)
        assertEquals(true, viewModel.state.value.isAgreementBoxChecked)
    }
}
