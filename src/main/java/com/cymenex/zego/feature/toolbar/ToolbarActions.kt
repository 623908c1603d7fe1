/*
 * Shows the toolbar's Help and Account buttons in Compose and reports which one was clicked. The
 * first overload gets its action list, either a fixed preview list or the ToolbarViewModel state.
 * It passes that list to the second overload and turns each clicked ToolbarAction into a
 * ToolbarItemClicked event. The second overload draws one button per list entry, in list order,
 * and reacts only to HelpAction and AccountAction.
 */
package com.cymenex.zego.feature.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.cymenex.zego.R
import com.cymenex.zego.coreui.base.AccountItemClicked
import com.cymenex.zego.coreui.base.HelpItemClicked
import com.cymenex.zego.coreui.base.ToolbarItemClicked

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ToolbarActions(onActionClicked: ((ToolbarItemClicked) -> Unit)?) {
    // In previews there is no view model, so a fixed list is shown
    val actions: ImmutableList<ToolbarAction> = if (LocalInspectionMode.current) {
        persistentListOf(HelpAction, AccountAction)
    } else {
        val viewModel = hiltViewModel<ToolbarViewModel>()
        // collectAsState recomposes this composable each time the view model emits a new list.
        val state by viewModel.state.collectAsState()
        state
    }
    ToolbarActions(actions) { action ->
        val clicked = if (action == HelpAction) HelpItemClicked else AccountItemClicked
        onActionClicked?.invoke(clicked)
    }
}

@Composable
fun ToolbarActions(
    actions: ImmutableList<ToolbarAction>,
    onActionClicked: ((ToolbarAction) -> Unit)? = {}
) {
    // A duplicated entry draws its button twice, and entries that are neither HelpAction nor
    // AccountAction draw nothing.
    actions.forEach { action ->

        when (action) {
            HelpAction -> HelpButton { onActionClicked?.invoke(action) }

            AccountAction -> AccountButton { onActionClicked?.invoke(action) }

            else -> {}
        }

    }
}

@Composable
fun AccountButton(onAccountButtonClicked: () -> Unit) {
    IconButton(onClick = {
        onAccountButtonClicked()
    }) {
        Image(
            modifier = Modifier.size(20.dp),
            painter = painterResource(R.drawable.ic_account_circle),
            contentDescription = null
        )
    }
}

@Composable
fun HelpButton(onHelpButtonClicked: () -> Unit) {
    ZegoButton(
        text = stringResource(id = R.string.help_chat),
        painter = painterResource(R.drawable.ic_chat),
        size = ButtonSize.Small,
        style = ButtonStyle.Secondary
    ) {
        onHelpButtonClicked()
    }
}
