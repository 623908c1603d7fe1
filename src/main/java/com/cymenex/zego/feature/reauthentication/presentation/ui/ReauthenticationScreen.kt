package com.cymenex.zego.feature.reauthentication.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.composable.OnLifecycleEvent
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationEvent
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationState
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationViewModel

@Composable
fun ReauthenticationScreen(
  model: ReauthenticationViewModel = hiltViewModel(),
  onEvent: (ReauthenticationEvent) -> Unit,
  onFinished: () -> Unit,
) {
  // The Unit key starts collection once on entering composition, with no restart on recomposition;
  // it is cancelled when the screen leaves.
  LaunchedEffect(Unit) {
    model.events.collect { onEvent(it) }
  }

  // This fires on every resume, not only the first.
  OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { model.onResume() }

  val state by model.state.collectAsState()

  when (state.screen) {
    ReauthenticationState.ReauthScreen.CONFIRM_EMAIL -> {
      ConfirmEmailScreen(
        email = state.email,
        hasClickableEmail = state.isEmailEnabled,
        isLoading = state.isLoading,
        showErrorMessage = state.emailError != StringSpecification.Null,
        emailError = state.emailError,
        actionHandler = { model.onConfirmEmailClicked() }
      )
    }
    ReauthenticationState.ReauthScreen.EMAIL_SENT -> {
      EmailSentScreen(
        email = state.email,
        clickHandler = { model.onResendEmailClicked() },
        actionHandler = { model.onChangeEmailClicked() }
      )
    }
    ReauthenticationState.ReauthScreen.EMAIL_CONFIRMED -> {
      // onFinished is handed straight through; the model is not told.
      EmailConfirmedScreen(onFinished)
    }
    else -> Unit
  }
}
