/*
 * Wraps ConfirmEmailScreen's six arguments in a data class that is itself a composable, so
 * invoking it renders the screen with exactly these stored values.
 */
package reauthentication.ui

import androidx.compose.runtime.Composable
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.reauthentication.presentation.ui.ConfirmEmailScreen

data class ConfirmEmailScreenLambda(
    private val email: String,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val isLoading: Boolean,
    private val errorMessage: StringSpecification,
    private val onAction: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are passed by position, so their order must match ConfirmEmailScreen's
        // parameters.
        ConfirmEmailScreen(email, isEnabled, isVisible, isLoading, errorMessage, onAction)
    }
}
