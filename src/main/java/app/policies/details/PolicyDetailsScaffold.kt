/*
 * Wraps the policy details content in a Material Scaffold whose top app bar sends back presses to
 * onBackClick. The scaffold's inner padding and every other argument are passed unchanged to
 * PolicyDetailsContent.
 */
package app.policies.details

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.di.vehicle.ComposableAppBar
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsState

@Composable
fun PolicyDetailsScaffold(
    onBackClick: () -> Unit,
    state: PolicyDetailsState,
    onPolicyClick: () -> Unit,
    onEditAddress: () -> Unit,
    onEditVehicle: () -> Unit,
    onDownloadDocuments: () -> Unit,
    onHelp: () -> Unit,
    onContinuousCoverClick: (Boolean) -> Unit,
) {
    // The arguments to PolicyDetailsContent are positional, and five callbacks share the type ()
    // -> Unit. Reordering them would still compile but would wire taps to the wrong actions.
    Scaffold(
        topBar = {
            ComposableAppBar(
                onBackClicked = onBackClick,
            )
        },
        content = { innerPadding ->
            PolicyDetailsContent(
                innerPadding, state, onPolicyClick, onEditAddress, onEditVehicle, onDownloadDocuments, onHelp, onContinuousCoverClick,
            )
        }
    )
}
