/*
 * A private preview renders ConfirmEmailScreen with a sample address, every flag false, no error
 * message and an action callback that ignores its input.
 */
package reauthentication.ui

import androidx.compose.runtime.Composable
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.reauthentication.presentation.ui.ConfirmEmailScreen

private object ConfirmEmailPreviewLambda : @Composable () -> Unit {
    @Suppress("UnusedPrivateMember")
    @Composable
    override fun invoke() {
        ConfirmEmailScreen(
            email = "test-user@mail.example",
            isEnabled = false,
            isVisible = false,
            isLoading = false,
            errorMessage = StringSpecification.Null,
            onAction = {}
        )
    }
}
