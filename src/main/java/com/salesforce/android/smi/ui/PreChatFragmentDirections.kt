/*
 * Builds the navigation actions that leave the pre-chat screen: one to the loading destination,
 * carrying a UIConfiguration and an optional PreChatField array, and one to the conversation
 * destination, carrying only the UIConfiguration. Each action pairs a fixed action id with an
 * arguments Bundle that is built anew on every read of the property. Callers create actions
 * through the companion functions, because the outer class cannot be instantiated.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.io.Serializable
import java.util.Arrays

class PreChatFragmentDirections private constructor() {
  data class ActionPreChatToLoading(
    val configuration: UIConfiguration,
    val preChatFields: Array<PreChatField>? = null
  ) : NavDirections {
    /**
     * The id comes from the generated R class for the graph's action.
     */
    override val actionId: Int = R.id.action_pre_chat_to_loading

    @Suppress("CAST_NEVER_SUCCEEDS")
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
        // Unlike in PreChatFragmentArgs, the array may be null here and is still stored, so the
        // key is present even when no fields were passed.
        result.putParcelableArray("preChatFields", this.preChatFields)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPreChatToLoading) return false
      if (configuration != other.configuration) return false
      if (preChatFields != other.preChatFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = configuration.hashCode()
      // Arrays.hashCode returns 0 for a null array, so an action without fields hashes to 31 times
      // the configuration hash.
      result = 31 * result + Arrays.hashCode(preChatFields)
      return result
    }

    override fun toString(): String {
      // contentToString on a null array yields the text null.
      return "ActionPreChatToLoading(configuration=$configuration, preChatFields=${preChatFields.contentToString()})"
    }
  }

  data class ActionPreChatToConversation(
    val configuration: UIConfiguration
  ) : NavDirections {
    override val actionId: Int = R.id.action_pre_chat_to_conversation

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Because UIConfiguration is Parcelable, this always takes the putParcelable path.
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPreChatToConversation) return false
      if (configuration != other.configuration) return false
      return true
    }

    override fun hashCode(): Int {
      return configuration.hashCode()
    }

    override fun toString(): String {
      return "ActionPreChatToConversation(configuration=$configuration)"
    }
  }

  companion object {
    /**
     * preChatFields defaults to null, so callers may navigate to loading without any fields.
     */
    fun actionPreChatToLoading(
      configuration: UIConfiguration,
      preChatFields: Array<PreChatField>? = null
    ): NavDirections = ActionPreChatToLoading(configuration, preChatFields)

    fun actionPreChatToConversation(configuration: UIConfiguration): NavDirections =
        ActionPreChatToConversation(configuration)
  }
}
