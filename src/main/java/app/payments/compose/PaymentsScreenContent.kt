/*
 * Places the inner payments content inside a collapsible page scaffold whose title comes from the
 * payments string resource. Back navigation is passed to the scaffold, while the snackbar, view
 * state, actions and refresh are passed to the inner content.
 */
package app.payments.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cymenex.zego.R
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsViewState
import com.cymenex.zego.feature.payments.presentation.ui.SnackbarState
import com.cymenex.zego.feature.toolbar.CollapsiblePageScaffold

@Composable
fun PaymentsScreenContent(
    onNavigateBack: (Any?) -> Unit,
    snackbarState: SnackbarState?,
    viewState: PaymentsViewState,
    onAction: (PaymentsViewAction) -> Unit,
    onRefresh: () -> Unit
) {
    // The title is resolved during composition, so it follows the current locale's resources.
    CollapsiblePageScaffold(
        title = stringResource(R.string.title_payments),
        onNavigateBack = onNavigateBack,
    ) {
        // The call is fully qualified because the inner composable has the same name and
        // parameters as this one. An unqualified call would resolve to this function and recurse.
        com.cymenex.zego.feature.payments.presentation.ui.PaymentsScreenContent(
            snackbarState = snackbarState,
            viewState = viewState,
            onAction = onAction,
            onRefresh = onRefresh
        )
    }
}
