/*
 * Carries the pre-chat screen's navigation arguments, a UIConfiguration and an array of
 * PreChatField, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "configuration" and "preChatFields". toBundle and toSavedStateHandle write both keys, and
 * fromBundle and fromSavedStateHandle read the same keys back, so the key strings must stay
 * identical on both sides. Both readers reject a missing key and a null value with
 * IllegalArgumentException, so every instance they return holds non-null values.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.io.Serializable

data class PreChatFragmentArgs(
  val configuration: UIConfiguration,
  val preChatFields: Array<PreChatField>
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreChatFragmentArgs) return false
    if (configuration != other.configuration) return false
    if (preChatFields != other.preChatFields) return false
    return true
  }

  /**
   * Combines the two hashes in the usual 31-based way, using the array's contents rather than its
   * identity; for example, a configuration hash of 7 and a content hash of 2 give 31 * 7 + 2 =
   * 219.
   */
  override fun hashCode(): Int {
    var result = configuration.hashCode()
    result = 31 * result + preChatFields.contentHashCode()
    return result
  }

  override fun toString(): String {
    // contentToString prints each element inside brackets instead of the array's identity string.
    return "PreChatFragmentArgs(configuration=$configuration, preChatFields=${preChatFields.contentToString()})"
  }

  fun toBundle(): Bundle {
    val result = Bundle()
    // UIConfiguration implements Parcelable, so this check selects putParcelable; the other
    // branches apply only to a type that is not Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
      result.putParcelable("configuration", this.configuration as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
      result.putSerializable("configuration", this.configuration as Serializable)
    } else {
      throw UnsupportedOperationException(UIConfiguration::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The array is stored as a Parcelable array, which is why fromBundle must cast each element
    // back to PreChatField.
    result.putParcelableArray("preChatFields", this.preChatFields)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
      result.set("configuration", this.configuration as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
      result.set("configuration", this.configuration as Serializable)
    } else {
      throw UnsupportedOperationException(UIConfiguration::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stores the array as it is; fromSavedStateHandle reads it back as Array<Parcelable> and casts
    // each element.
    result.set("preChatFields", this.preChatFields)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreChatFragmentArgs {
      // Sets the class loader before any read so the bundle can unparcel UIConfiguration and
      // PreChatField, which are app classes the default loader may not find.
      bundle.classLoader = PreChatFragmentArgs::class.java.classLoader
      val __configuration : UIConfiguration?
      if (bundle.containsKey("configuration")) {
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
            Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
          __configuration = bundle.get("configuration") as UIConfiguration?
        } else {
          throw UnsupportedOperationException(UIConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected separately from a missing key, so
        // the caller gets a distinct message.
        if (__configuration == null) {
          throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
      }
      val __preChatFields : Array<PreChatField>?
      if (bundle.containsKey("preChatFields")) {
        val __array = bundle.getParcelableArray("preChatFields")
        if (__array != null) {
          // Copies into a new array, casting each element; an element that is not a PreChatField
          // throws ClassCastException here.
          __preChatFields = __array.map { it as com.salesforce.android.smi.network.data.domain.prechat.PreChatField }.toTypedArray()
        } else {
          __preChatFields = null
        }
        if (__preChatFields == null) {
          throw IllegalArgumentException("Argument \"preChatFields\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"preChatFields\" is missing and does not have an android:defaultValue")
      }
      return PreChatFragmentArgs(__configuration, __preChatFields)
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle, with the same keys and the same exceptions, but
     * with no class loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreChatFragmentArgs {
      val __configuration : UIConfiguration?
      if (savedStateHandle.contains("configuration")) {
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
            Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
          // The type argument is inferred from __configuration as UIConfiguration?.
          __configuration = savedStateHandle["configuration"]
        } else {
          throw UnsupportedOperationException(UIConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__configuration == null) {
          throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
      }
      val __preChatFields : Array<PreChatField>?
      if (savedStateHandle.contains("preChatFields")) {
        val __array = savedStateHandle.get<Array<Parcelable>>("preChatFields")
        if (__array != null) {
          __preChatFields = __array.map { it as com.salesforce.android.smi.network.data.domain.prechat.PreChatField }.toTypedArray()
        } else {
          __preChatFields = null
        }
        if (__preChatFields == null) {
          throw IllegalArgumentException("Argument \"preChatFields\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"preChatFields\" is missing and does not have an android:defaultValue")
      }
      return PreChatFragmentArgs(__configuration, __preChatFields)
    }
  }
}
