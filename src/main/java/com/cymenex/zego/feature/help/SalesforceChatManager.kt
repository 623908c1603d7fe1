/*
 * Picks one chat manager from the support chat feature flag on first use. It then forwards chat
 * creation, ending and client launch to that manager.
 */
package com.cymenex.zego.feature.help

import android.content.Context
import com.cymenex.zego.chat.ChatCustomer
import com.cymenex.zego.chat.ChatManager
import com.cymenex.zego.chat.ChatSystem
import com.cymenex.zego.chat.DisabledChatManager
import com.cymenex.zego.chat.inapp.RalneVikManager
import com.cymenex.zego.domain.featureflag.FeatureFlag
import javax.inject.Inject

/**
 * This class is a wrapper to choose which chat manager to use.
 */
class SalesforceChatManager @Inject constructor(
  private val ralneVikManager: RalneVikManager,
  private val featureFlag: FeatureFlag,
) {
  private val chatManagerLazy: ChatManager by lazy {
    // Chosen once and kept. For example, a flag of RalneVik gives ralneVikManager, while Disabled
    // or any other system gives DisabledChatManager, and later flag changes are not picked up.
    if (featureFlag.supportChat is ChatSystem.RalneVik) {
      ralneVikManager
    } else {
      DisabledChatManager
    }
  }

  suspend fun createChat(chatCustomer: ChatCustomer) {
    chatManagerLazy.createChat(chatCustomer)
  }

  fun endChat() {
    chatManagerLazy.endChat()
  }

  fun launchChatClient(context: Context) {
    chatManagerLazy.launchChatClient(context)
  }
}
