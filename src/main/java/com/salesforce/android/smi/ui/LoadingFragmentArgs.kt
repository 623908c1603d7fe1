/*
 * Carries the arguments a loading screen receives through navigation: a required UIConfiguration
 * and an optional PreChatField array. Values are written with toBundle or toSavedStateHandle and
 * rebuilt by the matching fromBundle or fromSavedStateHandle, each pair using the keys
 * "configuration" and "preChatFields". The configuration is stored as Parcelable if its class
 * implements that interface, otherwise as Serializable, and each path throws
 * UnsupportedOperationException if it is neither. Reading rejects a missing or null configuration,
 * while a missing or null pre-chat array becomes null.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.io.Serializable

data class LoadingFragmentArgs(
        val configuration: UIConfiguration,

        val preChatFields: Array<PreChatField>? = null
) : NavArgs {
    /**
     * Builds a new Bundle on each call; the Parcelable check comes first, so a class implementing
     * both interfaces is stored as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            result.putParcelable("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            result.putSerializable("configuration", this.configuration as Serializable)
        } else {
            throw UnsupportedOperationException(UIConfiguration::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null array is still put under its key, so fromBundle finds the key, reads null and
        // yields null, just as when the key is absent.
        result.putParcelableArray("preChatFields", this.preChatFields)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same keys and the same
     * Parcelable-then-Serializable order, so fromSavedStateHandle can read the result back.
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
        result.set("preChatFields", this.preChatFields)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoadingFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class before any read, so
            // the Parcelable classes used here can be unmarshalled.
            bundle.classLoader = LoadingFragmentArgs::class.java.classLoader
            val __configuration : UIConfiguration?
            if (bundle.containsKey("configuration")) {
                if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
                        Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
                    // The stored value is cast directly to UIConfiguration, so a value of another
                    // type under this key throws ClassCastException.
                    __configuration = bundle.get("configuration") as UIConfiguration?
                } else {
                    throw UnsupportedOperationException(UIConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__configuration == null) {
                    throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
            }
            val __preChatFields : Array<PreChatField>?
            if (bundle.containsKey("preChatFields")) {
                // The array comes back typed as Parcelable, so its elements are copied into a new
                // PreChatField array; for example, a stored array of two fields gives Array(2)
                // holding elements 0 and 1 in order, and an element of another type throws
                // ClassCastException.
                val parcelables = bundle.getParcelableArray("preChatFields")
                if (parcelables != null) {
                    __preChatFields = Array(parcelables.size) { i ->
                        parcelables[i] as PreChatField
                    }
                } else {
                    __preChatFields = null
                }
            } else {
                __preChatFields = null
            }
            // The configuration is non-null here, because both the missing and the null cases
            // threw above.
            return LoadingFragmentArgs(__configuration, __preChatFields)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoadingFragmentArgs {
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
                    throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
            }
            val __preChatFields : Array<PreChatField>?
            if (savedStateHandle.contains("preChatFields")) {
                // Each element is cast into a new Array<PreChatField>, so a wrong element type
                // fails here with ClassCastException.
                val parcelablesArray = savedStateHandle.get<Array<Parcelable>>("preChatFields")
                if (parcelablesArray != null) {
                    __preChatFields = Array(parcelablesArray.size) { i ->
                        parcelablesArray[i] as PreChatField
                    }
                } else {
                    __preChatFields = null
                }
            } else {
                __preChatFields = null
            }
            return LoadingFragmentArgs(__configuration, __preChatFields)
        }
    }

    /**
     * Overridden so the array prints its elements through contentToString instead of its identity
     * string; a null array prints as null.
     */
    override fun toString(): String {
        return "LoadingFragmentArgs(" +
                "configuration=$configuration" +
                ", preChatFields=${preChatFields?.contentToString()}" +
                ")"
    }
}
