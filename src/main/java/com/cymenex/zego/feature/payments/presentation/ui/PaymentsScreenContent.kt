/*
 * Draws the payments screen from a view state. A full-size box holds a padded column that shows a
 * loading screen, an empty view or the payments list, depending on the state. When the snackbar
 * state is visible, a negative alert banner is drawn over the content. Payment clicks go to the
 * list content and banner clicks go to the caller, so the composable keeps no state of its own.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zego.design.compose.banner.AlertBanner
import com.zego.design.compose.banner.AlertStyle
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.coreui.composable.LoadingScreen
import com.cymenex.zego.feature.payments.domain.Payment

@Composable
fun PaymentsScreenContent(
    snackbarState: SnackbarState,
    viewState: PaymentsViewState,
    onPaymentClick: (Payment) -> Unit,
    onBannerClick: () -> Unit
) {
  Box(modifier = Modifier.fillMaxSize(), content = {
    Column(
        modifier =
            Modifier.fillMaxSize()
                .padding(horizontal = ZegoTheme.spacing.p24),
        content = {
          when (viewState) {
            is PaymentsViewState.Loading -> LoadingScreen()
            is PaymentsViewState.Empty -> EmptyView(viewState.bottomMessage)
            is PaymentsViewState.PaymentsAvailable ->
                PaymentsAvailableContent(
                    viewState = viewState, onPaymentClick = onPaymentClick)
          }
        })
    // Error banner pinned to the bottom of the screen, above the content
    if (snackbarState is SnackbarState.Visible) {
      // Drawn after the column and aligned to the box's bottom center, so it sits over the list.
      // The 16dp side and bottom insets keep it off the screen edges.
      Box(
          modifier =
              Modifier.fillMaxWidth()
                  .padding(16.dp, 0.dp)
                  .padding(bottom = 16.dp)
                  .align(Alignment.BottomCenter),
      ) {
        AlertBanner(
            AlertStyle.NEGATIVE,
            "",
            snackbarState.message.resolve(),
            onClick = onBannerClick)
      }
    }
  })
}
