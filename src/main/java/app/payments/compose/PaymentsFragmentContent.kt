/*
 * Holds the payments view model and the toolbar listener so that content() can later draw the
 * payments screen inside the app theme. content() is composable, so it must be called from within
 * a composition.
 */
package app.payments.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.coreui.base.ToolbarItemClicked
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsScreen
import com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel

/**
 * Code that uses this class must also opt in to the experimental Material API.
 */
@ExperimentalMaterialApi
class PaymentsFragmentContent(
    private val viewModel: PaymentsViewModel,
    private val onToolbarMenuListener: (ToolbarItemClicked) -> Unit
) {
    @Composable
    fun content() {
        ZegoTheme {
            PaymentsScreen(viewModel, onToolbarMenuListener)
        }
    }
}
