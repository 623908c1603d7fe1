/*
 * Renders the policies screen body from a PoliciesState, choosing among a loading screen, an empty
 * view and the policy list inside one horizontally padded column. The three policy callbacks are
 * passed on unchanged, and only when the list is shown.
 */
package app.policies.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.coreui.composable.LoadingScreen
import com.cymenex.zego.feature.policies.presentation.ui.EmptyView
import com.cymenex.zego.feature.policies.presentation.ui.PolicyList
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesState
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicySummary

class PoliciesContent2(
    private val state: PoliciesState,
    private val onPolicyDetails: (PolicySummary) -> Unit,
    private val onPolicyAction: (PolicySummary) -> Unit,
    private val onPolicyDismiss: (PolicySummary) -> Unit,
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = ZegoTheme.spacing.horizontalPadding),
            verticalArrangement = Arrangement.c,
            horizontalAlignment = Alignment.n,
            content = {
                when {
                    // Loading is checked first, so a loading state hides the list even when
                    // activePolicies already has entries.
                    state.loading -> LoadingScreen()
                    // When loading is off and the list is empty, EmptyView shows and receives
                    // state.error as it stands.
                    state.activePolicies.isEmpty() -> EmptyView(state.error)
                    else -> PolicyList(
                        policies = state.activePolicies,
                        onPolicyDetails = onPolicyDetails,
                        onPolicyAction = onPolicyAction,
                        onPolicyDismiss = onPolicyDismiss,
                    )
                }
            },
        )
    }
}
