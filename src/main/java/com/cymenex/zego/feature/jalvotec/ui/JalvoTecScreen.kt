/*
 * Builds the JalvoTec dashboard screen. JalvoTecScreen gets its view model and wraps the content
 * in a collapsible toolbar scaffold. JalvoTecContent stacks the balance block and the MineVia
 * dashboard block in a vertically scrolling column. Click callbacks pass from the caller through
 * both composables down to MineViaDashboardBlock.
 */
package com.cymenex.zego.feature.jalvotec.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.toolbar.CollapsibleToolbarScaffold
import com.cymenex.zego.R
import com.cymenex.zego.coreui.base.ToolbarItemClicked
import com.cymenex.zego.feature.balance.ui.BalanceBlock
import com.cymenex.zego.feature.jalvotec.viewmodel.JalvoTecViewModel
import com.cymenex.zego.feature.toolbar.ToolbarActions
import com.cymenex.zego.feature.minevia.ui.MineViaDashboardBlock
import java.util.UUID

@Composable
fun JalvoTecContent(onClick: () -> Unit, onItemClick: (taskId: UUID) -> Unit) {
    // rememberScrollState keeps the scroll offset across recompositions, and children are laid out
    // top to bottom, aligned to the start edge.
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.align(Alignment.End),
            Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
        }
        // BalanceBlock takes no inputs and sits above the MineVia block, following the column
        // order.
        BalanceBlock()
        // onClick is passed as onOpenLink and onItemClick as onRemoveProvider, so a provider
        // removal reports a UUID to onItemClick.
        MineViaDashboardBlock(onOpenLink = onClick, onRemoveProvider = onItemClick)
    }
}

/**
 * The default view model comes from hiltViewModel(), scoped to the nearest ViewModelStoreOwner.
 * Inside JalvoTecFragment that owner is the fragment, so the model outlives recomposition.
 */
@Composable
fun JalvoTecScreen(
    model: JalvoTecViewModel = hiltViewModel(),
    onClick: () -> Unit,
    onItemClick: (taskId: UUID) -> Unit,
    onAction: (ToolbarItemClicked) -> Unit
) {
    val state by model.state.collectAsState()

    // The title comes from R.string.title_dashboard and is resolved against the current
    // configuration on each recomposition.
    CollapsibleToolbarScaffold(
        stringResource(id = R.string.title_dashboard),
        false,
        actions = {
            ToolbarActions(onActionClicked = { onAction(it) })
        }
    ) {
        // Both click callbacks go unchanged to MineViaDashboardBlock, while toolbar actions
        // go to onAction.
        JalvoTecContent(onClick, onItemClick)
    }
}
