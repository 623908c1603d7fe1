/*
 * Compose UI for choosing vehicle ownership and registered keeper, with a modal bottom sheet for
 * picking the answers. RegisteredKeeperInputScreen collects the view model's state and holds the
 * sheet state and the current selection type. Each view event from the view model sets that type
 * and then shows the sheet. RegisteredKeeperInputContent places the scaffold under a
 * ModalBottomSheetLayout whose content depends on the type. Continue first stores the owner in the
 * activity view model and then calls the navigation callback. OwnerSelector is a bordered,
 * clickable one-line field with a dropdown chevron.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import app.sheet.OwnershipSheetContent
import app.sheet.RegisteredKeeperInputScaffold
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun RegisteredKeeperInputContent(
  state: RegisteredKeeperInputState,
  sheetState: ModalBottomSheetState,
  onBackClick: () -> Unit,
  onContinueClick: () -> Unit,
  onSheetExpandedChange: (Boolean) -> Unit,
  onOwnerSelected: (Ownership) -> Unit,
  onKeeperSelected: (Ownership) -> Unit,
  onSelectionTypeChanged: (BottomSheetSelectionType) -> Unit,
  type: BottomSheetSelectionType,
) {
  // Showing and hiding the sheet are suspend calls, so they run in this composition-bound scope.
  // The same scope is passed to the sheet content and the scaffold.
  val scope = rememberCoroutineScope()

  // Enabled only while the sheet is visible, so Back closes the sheet instead of leaving the
  // screen. When the sheet is hidden, Back falls through to other handlers.
  BackHandler(enabled = sheetState.isVisible) {
    scope.launch {
      sheetState.hide()
    }
  }
  val sheetBackgroundColor = ZegoTheme.colors.surface
  // Only the top corners are rounded, matching a sheet that rises from the bottom edge.
  val shape = RoundedCornerShape(
    topStart = ZegoTheme.spacing.large,
    topEnd = ZegoTheme.spacing.large
  )

  ModalBottomSheetLayout(
    sheetContent = { OwnershipSheetContent(state,type,scope,sheetState,onOwnerSelected,onKeeperSelected) },
    sheetState = sheetState,
    sheetShape = shape,
    sheetBackgroundColor = sheetBackgroundColor,
    modifier = Modifier.fillMaxSize(),
  ) {
    // The scaffold's parameter names differ from this function's. onAnswerSelected receives
    // onSheetExpandedChange, and onOwnerSelected receives onSelectionTypeChanged.
    RegisteredKeeperInputScaffold(
      onBackClick = onBackClick,
      screenState = state,
      onContinueClick = onContinueClick,
      onAnswerSelected = onSheetExpandedChange,
      sheetState = sheetState,
      onOwnerSelected = onSelectionTypeChanged,
      coroutineScope = scope
    )
  }
}

@Composable
fun RegisteredKeeperInputScreen(
  viewModel: RegisteredKeeperInputViewModel = hiltViewModel(),
  mtaVehicleActivityViewModel: MtaVehicleActivityViewModel,
  onBackClick: () -> Unit,
  onContinueClick: (Ownership) -> Unit
) {
  val state = viewModel.state.collectAsState().value
  // With skipHalfExpanded set, show() moves the sheet straight from hidden to fully expanded.
  val sheetState = rememberModalBottomSheetState(
    initialValue = ModalBottomSheetValue.Hidden,
    skipHalfExpanded = true
  )

  // Starts as OWNER until the first view event arrives, and is kept across recompositions.
  var selectionType by remember {
    mutableStateOf(BottomSheetSelectionType.OWNER)
  }

  // Opens the sheet for the requested selection whenever the view model asks for it
  LaunchedEffect(Unit) {
    // The type is set before show(), so the sheet opens with the matching content. collectLatest
    // cancels a show animation that is still running when a newer event arrives.
    viewModel.viewEvents.collectLatest { viewEvent ->
      selectionType = viewEvent.bottomSheetSelectionType
      sheetState.show()
    }
  }
  // Continue requires state.owner to be non-null, because both uses force-unwrap it.
  RegisteredKeeperInputContent(
    state = state,
    sheetState = sheetState,
    onBackClick = { onBackClick() },
    onContinueClick = {
      mtaVehicleActivityViewModel.updateOwnership(state.owner!!)
      onContinueClick(
        state.owner!!
      )
    },
    onSheetExpandedChange = IsOwnerKeeperUpdatedCallback(viewModel),
    onOwnerSelected = OwnerUpdatedCallback(viewModel),
    onKeeperSelected = KeeperUpdatedCallback(viewModel),
    onSelectionTypeChanged = BottomSheetExpandedCallback(viewModel),
    type = selectionType
  )
}

@Composable
fun OwnerSelector(
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
  text: String
) {
  // A minimum height of 48dp keeps the touch target usable. The border is applied before clickable
  // and background, so the tappable area includes the border.
  Box(
    modifier = modifier
      .defaultMinSize(minHeight = 48.dp)
      .border(1.dp, ZegoTheme.colors.border, RoundedCornerShape(4.dp))
      .clickable { onClick() }
      .background(ZegoTheme.colors.surface)
      .padding(horizontal = ZegoTheme.spacing.large, vertical = ZegoTheme.spacing.small)
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.Center),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1f) gives the text the remaining width, so the chevron always stays visible while
      // long text is cut to one ellipsized line.
      ZegoText(
        text = text,
        modifier = Modifier.weight(1f),
        style = ZegoTheme.typography.body,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
      )
      // The chevron is decorative, so it has no content description.
      Icon(
        painter = painterResource(R.drawable.ic_chevron_down),
        contentDescription = null,
        tint = ZegoTheme.colors.icon
      )
    }
  }
}
