/*
 * Builds the navigation action from the conversation options screen to message search. It puts the
 * UIConfiguration into the argument Bundle under "configuration", trying Parcelable before
 * Serializable, in the same way as ConversationOptionsFragmentArgs.toBundle. Callers get the
 * action from the companion factory and hand it to a NavController.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class ConversationOptionsFragmentDirections private constructor() {
  data class ActionConversationOptionsFragmentToMessageSearchFragment(
    val configuration: UIConfiguration
  ) : NavDirections {
    /**
     * Identifies the navigation action in the graph that the NavController resolves to the message
     * search destination.
     */
    override val actionId: Int =
        R.id.action_conversation_options_fragment_to_message_search_fragment

    /**
     * Builds a new Bundle on every access. The key "configuration" must match the name the
     * destination reads its argument under.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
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

  companion object {
    /**
     * Declared to return the NavDirections interface, so callers never depend on the concrete data
     * class.
     */
    fun actionConversationOptionsFragmentToMessageSearchFragment(configuration: UIConfiguration):
        NavDirections = ActionConversationOptionsFragmentToMessageSearchFragment(configuration)
  }
}
