/*
 * Callback that sends the open-chat action to the help view model when invoked.
 */
package com.cymenex.zego.feature.help

class OpenChatClickHandler(private val viewModel: HelpViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.emitAction(HelpAction.OpenChatClicked)
  }
}
