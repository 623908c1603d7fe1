/*
 * Displays the policies feature. PoliciesScreen collects the view model's state, asks it to
 * refresh on every resume, and turns card callbacks into PoliciesAction emissions. PoliciesContent
 * holds no state and draws everything from a PoliciesState inside the collapsible scaffold, so
 * previews can drive it with fixed states. The list and the empty view are both placed in the
 * scaffold, and which one shows depends on isLoading and on whether activePolicies is empty.
 */
package com.cymenex.zego.feature.policies.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle

import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.coreui.base.ToolbarItemClicked
import com.cymenex.zego.coreui.composable.OnLifecycleEvent
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesAction
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesState
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesViewModel
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicySummary
import com.cymenex.zego.feature.toolbar.CollapsiblePageScaffold

@Composable
fun PoliciesScreen(
    model: PoliciesViewModel = hiltViewModel(),
    onToolbarItemClicked: (ToolbarItemClicked) -> Unit
) {
    // Each new value from the view model's state triggers recomposition of PoliciesContent with
    // the latest PoliciesState.
    val state by model.state.collectAsState()

    // Refresh is tied to ON_RESUME rather than to first composition, so each return to this screen
    // from another one reloads the policies.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { model.refreshPolicies() }

    // Each lambda reads only id, plus productType for RenewClick, from the tapped PolicySummary.
    // PolicyList receives these lambdas in order as onCardClick, onDetailsClick and onManageClick,
    // so reordering the arguments changes which tap sends which action.
    PoliciesContent(
        state = state,
        onToolbarItemClicked = onToolbarItemClicked,
        onPolicyDetails = { model.emitAction(PoliciesAction.RenewClick(it.id, it.productType)) },
        onPolicyAction = { model.emitAction(PoliciesAction.DocumentsClick(it.id)) },
        onPolicyDismiss = { model.emitAction(PoliciesAction.PolicyClick(it.id)) }
    )
}

@Composable
private fun PoliciesContent(
    state: PoliciesState,
    onToolbarItemClicked: (ToolbarItemClicked) -> Unit,
    onPolicyDetails: (policy: PolicySummary) -> Unit,
    onPolicyAction: (policy: PolicySummary) -> Unit,
    onPolicyDismiss: (policy: PolicySummary) -> Unit
) {
    CollapsiblePageScaffold(
        stringResource(R.string.title_policies),
        null,
        null,
        onToolbarItemClicked,
        false
    ) {
        PolicyList(
            state.activePolicies,
            onPolicyDetails,
            onPolicyAction,
            onPolicyDismiss
        )
        // The empty view shows only when loading has finished and the list is empty. For example,
        // isLoading false with zero policies shows it, while isLoading true with zero policies
        // shows neither list rows nor the empty view.
        EmptyView(hide = state.isLoading || state.activePolicies.isNotEmpty())
    }
}

// Renders nothing when hide is true.
@Composable
private fun EmptyView(hide: Boolean) {
    // The early return skips the whole Column, so no node carrying the EmptyView test tag exists
    // while it is hidden.
    if (hide) return

    Column(
        modifier = Modifier.testTag("EmptyView"),
        verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier.size(82.dp),
            painter = painterResource(id = R.drawable.ic_brand_policy),
            contentDescription = null
        )

        ZegoText(
            text = stringResource(id = R.string.policies_empty_view_title),
            style = ZegoTheme.typography.title,
            textAlign = TextAlign.Center
        )
        ZegoText(
            text = stringResource(id = R.string.policies_empty_view_subtitle),
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Renders PoliciesContent once for each state supplied by PoliciesStatePreviewProvider, using
 * no-op callbacks because no view model is attached here.
 */
@Composable
private fun PoliciesScreenEmptyPreview(@PreviewParameter(PoliciesStatePreviewProvider::class) state: PoliciesState) {
    ZegoPreview {
        PoliciesContent(
            state = state,
            onToolbarItemClicked = {},
            onPolicyAction = {},
            onPolicyDetails = {},
            onPolicyDismiss = {}
        )
    }
}

@Composable
private fun PolicyList(
    policies: List<PolicySummary>,
    onCardClick: (PolicySummary) -> Unit,
    onDetailsClick: (PolicySummary) -> Unit,
    onManageClick: (PolicySummary) -> Unit
) {
    LazyColumn(Modifier.testTag("PolicyList")) {
        // Draws one card per policy in list order. The Spacer after every card, including the
        // last, adds medium spacing below it.
        items(policies) { item ->
            PolicyCard(
                item,
                { onCardClick(item) },
                { onDetailsClick(item) },
                { onManageClick(item) }
            )

            Spacer(Modifier.height(ZegoTheme.spacing.medium))
        }
    }
}
