/*
 * Connects the reauthentication view model to the Compose UI. It forwards the model's one-off view
 * events to the caller and asks the model to recheck whether reauthentication is still needed on
 * every resume. It also picks one of three sub-screens from the current state's screen value.
 * Clicks on those sub-screens go back to the model as actions, and the model answers with the new
 * state this composable observes.
 */
package com.cymenex.zego.feature.reauthentication.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.CheckReauthenticationStillRequired
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.OpenEmail
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.RequestCodeClick
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ResendEmailClick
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
  // Keyed on Unit, the collection starts once when the screen enters composition and stops when it
  // leaves; recomposition does not restart it.
  LaunchedEffect(Unit) {
    model.viewEvents.collect { onEvent(it) }
  }

  // Fires on every ON_RESUME, not only the first, so the state can change when the user returns to
  // the screen.
  OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { model.emitAction(CheckReauthenticationStillRequired) }

  val state by model.state.collectAsState()

  // Any other screen value draws nothing.
  when (state.screen) {
    ReauthenticationState.ReauthScreen.CONFIRM_EMAIL -> {
      // While loading, the form is marked invisible and the loading flag is passed separately. The
      // entered value is wrapped in RequestCodeClick and sent to the model.
      ConfirmEmailScreen(
        email = state.email,
        isEnabled = state.isEmailEnabled,
        isVisible = !state.isLoading,
        isLoading = state.isLoading,
        specification = state.emailError,
        onAction = { model.emitAction(RequestCodeClick(it)) }
      )
    }
    ReauthenticationState.ReauthScreen.EMAIL_SENT -> {
      EmailSentScreen(
        email = state.email,
        onSecondaryAction = { model.emitAction(ResendEmailClick) },
        onPrimaryAction = { model.emitAction(OpenEmail) }
      )
    }
    ReauthenticationState.ReauthScreen.EMAIL_CONFIRMED -> {
      // onFinished is handed to the confirmed screen unchanged; this composable never calls it
      // itself.
      EmailConfirmedScreen(onFinished)
    }
    else -> Unit
  }
}
