/*
 * Turns help events from the view model into UI effects. An OpenChat event launches the chat
 * client through the view model's chat manager, and a web view event calls the supplied callback.
 */
package com.cymenex.zego.feature.help

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

class HelpEventCollector(
  private val viewModel: HelpViewModel,
  private val context: Context,
  private val onWebViewRequested: () -> Unit,
) : FlowCollector<HelpEvent> {
  override suspend fun emit(value: HelpEvent) {
    when (value) {
      is HelpEvent.OpenChat -> viewModel.chatManager.launchChatClient(context)
      HelpEvent.NavigateToHelpWebView -> onWebViewRequested()
    }
  }
}
