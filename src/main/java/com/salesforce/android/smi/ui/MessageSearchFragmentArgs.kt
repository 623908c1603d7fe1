/*
 * Carries the single required UIConfiguration argument for the message search screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "configuration". Every method picks
 * its storage branch by checking UIConfiguration's class at runtime. Parcelable is checked first,
 * then Serializable, and a type that is neither raises UnsupportedOperationException. The two read
 * methods also require the key to be present and its value to be non-null, and throw
 * IllegalArgumentException otherwise, so a built instance always holds a configuration.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class MessageSearchFragmentArgs(
    public val configuration: UIConfiguration
) : NavArgs {
    /**
     * Parcelable takes priority here: if UIConfiguration implemented both interfaces, it would be
     * stored with putParcelable and never with putSerializable.
     */
    public fun toBundle(): Bundle {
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

    /**
     * Uses the same key and the same branch order as toBundle, so fromSavedStateHandle can read
     * back what this writes.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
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

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MessageSearchFragmentArgs {
            // The class loader is set before any value is read so the Bundle can unparcel
            // UIConfiguration using this class's loader rather than a default one.
            bundle.classLoader = MessageSearchFragmentArgs::class.java.classLoader
            val __configuration : UIConfiguration?
            if (bundle.containsKey("configuration")) {
                if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
                        Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                    // bundle.get returns whatever object was stored under the key; if that is not
                    // a UIConfiguration, this cast throws ClassCastException.
                    __configuration = bundle.get("configuration") as UIConfiguration?
                    if (__configuration == null) {
                        throw IllegalArgumentException(
                                "Argument \"configuration\" is marked as non-null but was passed a null value."
                                )
                    }
                } else {
                    throw UnsupportedOperationException(UIConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"configuration\" is missing and does not have an android:defaultValue"
                        )
            }
            // Every path that leaves __configuration null has already thrown, so the value is
            // non-null here.
            return MessageSearchFragmentArgs(__configuration)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MessageSearchFragmentArgs {
            val __configuration : UIConfiguration?
            if (savedStateHandle.contains("configuration")) {
                if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
                        Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                    __configuration = savedStateHandle.get<UIConfiguration?>("configuration")
                    if (__configuration == null) {
                        throw IllegalArgumentException(
                                "Argument \"configuration\" is marked as non-null but was passed a null value"
                                )
                    }
                } else {
                    throw UnsupportedOperationException(UIConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"configuration\" is missing and does not have an android:defaultValue"
                        )
            }
            return MessageSearchFragmentArgs(__configuration)
        }
    }
}
