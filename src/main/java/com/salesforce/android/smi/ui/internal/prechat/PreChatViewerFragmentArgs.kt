/*
 * Packs and unpacks the arguments of the pre-chat viewer screen: a UI configuration, the pre-chat
 * fields to show, and an integer state that defaults to 2. toBundle and toSavedStateHandle write
 * the three values under the keys "configuration", "preChatFields" and "state", and fromBundle and
 * fromSavedStateHandle read them back under the same keys, so a key renamed on one side must be
 * renamed on the other. The readers reject a missing or null configuration or field array with
 * IllegalArgumentException and fall back to 2 only for state. Equality and hashing compare the
 * field array by content.
 */
package com.salesforce.android.smi.ui.internal.prechat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIConfiguration
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Holds the arguments as values; because preChatFields is an array, equals and hashCode below are
 * overridden to compare it by content rather than by reference.
 */
data class PreChatViewerFragmentArgs(
    val configuration: UIConfiguration,
    val preChatFields: Array<PreChatField>,
    val state: Int = 2
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // The type check runs on every call and tries Parcelable first, so a configuration type
        // implementing both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            __outBundle.putParcelable("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            __outBundle.putSerializable("configuration", this.configuration as Serializable)
        } else {
            // Reached only when UIConfiguration implements neither interface, in which case no
            // Bundle can be built at all.
            throw UnsupportedOperationException(
                UIConfiguration::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Stored as a Parcelable array, which is why fromBundle has to cast each element back to
        // PreChatField.
        __outBundle.putParcelableArray("preChatFields", this.preChatFields)
        __outBundle.putInt("state", this.state)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        // Same choice as in toBundle, so both containers hold the configuration in the same form.
        if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            __outSavedStateHandle["configuration"] = this.configuration as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
            __outSavedStateHandle["configuration"] = this.configuration as Serializable
        } else {
            throw UnsupportedOperationException(
                UIConfiguration::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // fromSavedStateHandle reads this back as an Array<Parcelable> and casts each element, so
        // every element must be a PreChatField.
        __outSavedStateHandle["preChatFields"] = this.preChatFields
        __outSavedStateHandle["state"] = this.state
        return __outSavedStateHandle
    }

    /**
     * The suppressions cover the element casts and the untyped Bundle getters used by the readers
     * below.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): PreChatViewerFragmentArgs {
            // Sets the class loader so the Bundle can rebuild the configuration and PreChatField
            // objects, whose classes belong to this library, when it unparcels them.
            __bundle.setClassLoader(PreChatViewerFragmentArgs::class.java.getClassLoader())
            val __configuration: UIConfiguration?
            if (__bundle.containsKey("configuration")) {
                if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
                    Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)
                ) {
                    // Reads the value untyped and casts it, which works for either storage form
                    // chosen by toBundle; a value of another type fails here with
                    // ClassCastException.
                    __configuration = __bundle.get("configuration") as UIConfiguration?
                } else {
                    throw UnsupportedOperationException(
                        UIConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__configuration == null) {
                    throw IllegalArgumentException("""Argument "configuration" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("""Required argument "configuration" is missing and does not have an android:defaultValue""")
            }
            val __preChatFields: Array<PreChatField>?
            if (__bundle.containsKey("preChatFields")) {
                // getParcelableArray returns Array<Parcelable>, so each element is cast and copied
                // into a new Array<PreChatField>; an element of any other type throws
                // ClassCastException, while an empty array passes through as empty.
                __preChatFields = __bundle.getParcelableArray("preChatFields")?.map {
                        it as PreChatField
                    }?.toTypedArray()
                if (__preChatFields == null) {
                    throw IllegalArgumentException("""Argument "preChatFields" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("""Required argument "preChatFields" is missing and does not have an android:defaultValue""")
            }
            val __state: Int
            // state is optional: for example, a Bundle holding only configuration and
            // preChatFields yields state 2.
            if (__bundle.containsKey("state")) {
                __state = __bundle.getInt("state")
            } else {
                __state = 2
            }
            return PreChatViewerFragmentArgs(__configuration, __preChatFields, __state)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): PreChatViewerFragmentArgs {
            val __configuration: UIConfiguration?
            if (__savedStateHandle.contains("configuration")) {
                if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java) ||
                    Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)
                ) {
                    __configuration = __savedStateHandle["configuration"]
                } else {
                    throw UnsupportedOperationException(
                        UIConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__configuration == null) {
                    throw IllegalArgumentException("""Argument "configuration" is marked as non-null but was passed a null value""")
                }
            } else {
                throw IllegalArgumentException("""Required argument "configuration" is missing and does not have an android:defaultValue""")
            }
            val __preChatFields: Array<PreChatField>?
            if (__savedStateHandle.contains("preChatFields")) {
                __preChatFields = __savedStateHandle.get<Array<Parcelable>>("preChatFields")?.map {
                        it as PreChatField
                    }?.toTypedArray()
                if (__preChatFields == null) {
                    throw IllegalArgumentException("""Argument "preChatFields" is marked as non-null but was passed a null value""")
                }
            } else {
                throw IllegalArgumentException("""Required argument "preChatFields" is missing and does not have an android:defaultValue""")
            }
            val __state: Int?
            if (__savedStateHandle.contains("state")) {
                // A key present with a null value is rejected here; only an absent key falls back
                // to 2.
                __state = __savedStateHandle["state"]
                if (__state == null) {
                    throw IllegalArgumentException("""Argument "state" of type integer does not support null values""")
                }
            } else {
                __state = 2
            }
            return PreChatViewerFragmentArgs(__configuration, __preChatFields, __state)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreChatViewerFragmentArgs) return false
        if (this.configuration != other.configuration) return false
        // contentEquals compares the arrays element by element, so two argument sets built from
        // separate but equal field arrays are equal.
        if (!this.preChatFields.contentEquals(other.preChatFields)) return false
        if (this.state != other.state) return false
        return true
    }

    /**
     * Uses contentHashCode to stay consistent with equals and combines the values with multiplier
     * 31; for example, configuration hash 1, field-array content hash 2 and state 2 give 31 * (31
     * * 1 + 2) + 2 = 1025.
     */
    override fun hashCode(): Int {
        var result = configuration.hashCode()
        result = 31 * result + preChatFields.contentHashCode()
        result = 31 * result + state
        return result
    }
}
