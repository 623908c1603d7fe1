/*
 * Builds the navigation actions leading away from the conversation screen. One goes to the options
 * screen carrying only the configuration. The other goes to the pre-chat viewer dialog carrying
 * the configuration, the pre-chat fields and a state number. Each action pairs a destination id
 * from R.id with an arguments Bundle that is built anew each time arguments is read. The outer
 * class has a private constructor, so actions are obtained through the companion's factory
 * functions.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.io.Serializable

class ConversationFragmentDirections private constructor() {
  companion object {
    fun actionConversationFragmentToOptionsFragment(configuration: UIConfiguration):
        NavDirections = ActionConversationFragmentToOptionsFragment(configuration)

    /**
     * state defaults to 2 when omitted; ShowPreChatViewer passes an explicit value instead.
     */
    fun actionConversationFragmentToPreChatViewerDialog(
      configuration: UIConfiguration,
      preChatFields: Array<PreChatField>,
      state: Int = 2
    ): NavDirections = ActionConversationFragmentToPreChatViewerDialog(configuration, preChatFields,
        state)
  }

  data class ActionConversationFragmentToOptionsFragment(
    val configuration: UIConfiguration
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_conversation_fragment_to_options_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If UIConfiguration is neither, the exception
        // is thrown when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
          result.putParcelable("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
          result.putSerializable("configuration", this.configuration as Serializable)
        } else {
          throw UnsupportedOperationException(UIConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionConversationFragmentToPreChatViewerDialog(
    val configuration: UIConfiguration,
    val preChatFields: Array<PreChatField>,
    val state: Int = 2
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_conversation_fragment_to_pre_chat_viewer_dialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same storage rule for the configuration as the options action, so the receiving screen
        // reads it back under the same key.
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
          result.putParcelable("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
          result.putSerializable("configuration", this.configuration as Serializable)
        } else {
          throw UnsupportedOperationException(UIConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putParcelableArray accepts this array only because PreChatField is Parcelable; the
        // receiver must read it under "preChatFields".
        result.putParcelableArray("preChatFields", this.preChatFields)
        // The state is stored as a plain Int under "state", so it round-trips as its number and
        // not as an enum.
        result.putInt("state", this.state)
        return result
      }
  }
}
