/*
 * Carries the one required UIConfiguration argument for the conversation options screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "configuration". On write,
 * a runtime check of which interface UIConfiguration implements chooses Parcelable storage first
 * and Serializable storage second. On read, either form is accepted and cast back. A missing key
 * or a null value throws IllegalArgumentException, so fromBundle and fromSavedStateHandle succeed
 * only when a non-null configuration is present. If the type implements neither interface, every
 * conversion throws UnsupportedOperationException.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ConversationOptionsFragmentArgs(
    val configuration: UIConfiguration
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made against the class, not the instance, so every call takes the same
        // branch; if UIConfiguration implements both interfaces, the Parcelable branch wins.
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

    /**
     * Uses the same branching as toBundle but writes into a fresh SavedStateHandle under the same
     * key, so fromSavedStateHandle can read the result back.
     */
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
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationOptionsFragmentArgs {
            // Installs this module's class loader before reading, so the framework can find
            // UIConfiguration's class when it unmarshals a stored Parcelable.
            bundle.setClassLoader(ConversationOptionsFragmentArgs::class.java.classLoader)
            val __configuration : UIConfiguration?
            if (bundle.containsKey("configuration")) {
                if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
                        Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                    // bundle.get returns the stored object whichever put call wrote it, so one
                    // cast covers both the Parcelable and the Serializable case; an object of
                    // another type would fail this cast.
                    __configuration = bundle.get("configuration") as UIConfiguration?
                } else {
                    throw UnsupportedOperationException(UIConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here. This is a separate error
                // from the missing-key case below.
                if (__configuration == null) {
                    throw IllegalArgumentException("Argument \"configuration\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // The argument has no default, so an absent key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"configuration\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // The checks above guarantee __configuration is non-null here, so it can be passed to
            // the non-null constructor parameter.
            return ConversationOptionsFragmentArgs(__configuration)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConversationOptionsFragmentArgs {
            val __configuration : UIConfiguration?
            if (savedStateHandle.contains("configuration")) {
                if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
                        Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                    __configuration = savedStateHandle.get<UIConfiguration?>("configuration")
                } else {
                    throw UnsupportedOperationException(UIConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__configuration == null) {
                    throw IllegalArgumentException("Argument \"configuration\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configuration\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return ConversationOptionsFragmentArgs(__configuration)
        }
    }
}
