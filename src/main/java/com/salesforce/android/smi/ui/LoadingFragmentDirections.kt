/*
 * Describes the two navigation actions that lead out of the loading screen, each pairing an action
 * id with the arguments bundle for its destination. The outer class cannot be instantiated, so
 * callers get these actions from the companion factory functions. The pre-chat action adds the
 * PreChatField array that the conversation action omits.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.io.Serializable

class LoadingFragmentDirections private constructor() {
  data class ActionLoadingToConversation(
    val configuration: UIConfiguration,
  ) : NavDirections {
    /**
     * Id of the navigation action this direction triggers; the navigation component resolves the
     * destination from it.
     */
    override val actionId: Int = R.id.action_loading_to_conversation

    override val arguments: Bundle
      get() {
        // Built anew on every read of arguments, with the configuration stored as Parcelable
        // first, else as Serializable, else rejected with UnsupportedOperationException.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
          result.putParcelable("configuration", this.configuration as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
          result.putSerializable("configuration", this.configuration as Serializable)
        }
        else {
          throw UnsupportedOperationException(UIConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionLoadingToPreChat(
    val configuration: UIConfiguration,
    val preChatFields: Array<PreChatField>,
  ) : NavDirections {
    override val actionId: Int = R.id.action_loading_to_pre_chat

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
          result.putParcelable("configuration", this.configuration as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
          result.putSerializable("configuration", this.configuration as Serializable)
        }
        else {
          throw UnsupportedOperationException(UIConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The array's type is non-null, so this key is always present in the bundle for the
        // pre-chat destination.
        result.putParcelableArray("preChatFields", this.preChatFields)
        return result
      }
  }

  companion object {
    /**
     * Both factories return the NavDirections interface type, so callers can pass the result
     * straight to navigation without naming the concrete class.
     */
    fun actionLoadingToConversation(configuration: UIConfiguration): NavDirections =
        ActionLoadingToConversation(configuration)

    fun actionLoadingToPreChat(configuration: UIConfiguration,
                               preChatFields: Array<PreChatField>): NavDirections =
        ActionLoadingToPreChat(configuration, preChatFields)
  }
}
