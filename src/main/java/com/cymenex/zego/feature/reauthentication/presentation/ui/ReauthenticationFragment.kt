/*
 * Hosts the reauthentication UI in a fragment by returning a ComposeView that renders
 * ReauthenticationContent. Events from the composable come back through handleEvent. That method
 * turns them into side effects that need a Context: a short toast for errors and an email chooser
 * activity for OpenEmailProvider.
 */
package com.cymenex.zego.feature.reauthentication.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.cymenex.zego.coreui.util.resolve
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.OpenEmailProvider
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationEvent
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ShowError
import com.cymenex.zego.infrastructure.intents.makeEmailChooserIntent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReauthenticationFragment : Hilt_ReauthenticationFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View =
    ComposeView(requireContext()).apply {
      // Dispose of the Composition when the view's LifecycleOwner is destroyed
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // The bound reference to handleEvent means every event the content emits is handled by
        // this fragment instance.
        ReauthenticationContent(onEvent = ::handleEvent)
      }
    }

  /**
   * Each branch calls requireContext, which throws IllegalStateException if an event arrives while
   * the fragment is detached. For ShowError, the toast text is whatever resolve returns for
   * event.error.
   */
  fun handleEvent(event: ReauthenticationEvent) {
    when (event) {
      is ShowError -> Toast.makeText(
        requireContext(),
        requireContext().resolve(event.error),
        Toast.LENGTH_SHORT
      ).show()
      is OpenEmailProvider -> startActivity(makeEmailChooserIntent(requireContext()))
    }
  }
}

/**
 * Top-level, so it can be read without a fragment instance.
 */
const val REAUTHENTICATION_FRAGMENT_ID = "REAUTHENTICATION_FRAGMENT_ID"
