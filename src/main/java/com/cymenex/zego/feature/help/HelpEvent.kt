/*
 * One-off events from the help view model for the UI to act on.
 */
package com.cymenex.zego.feature.help

import com.cymenex.zego.chat.ChatCustomer

sealed interface HelpEvent {
  data class OpenChat(val customer: ChatCustomer) : HelpEvent
  object NavigateToHelpWebView : HelpEvent
}
