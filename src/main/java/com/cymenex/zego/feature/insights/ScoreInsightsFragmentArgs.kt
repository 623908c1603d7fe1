/*
 * Converts the single initialTab navigation argument of the score insights screen between a typed
 * data class and Android's two carriers, Bundle and SavedStateHandle. toBundle and
 * toSavedStateHandle write the tab under the key "initialTab", and fromBundle and
 * fromSavedStateHandle read it back from that same key, so writers and readers must keep the key
 * string identical. Both readers treat a missing key as the default tab and a key holding null as
 * an error.
 */
package com.cymenex.zego.feature.insights

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The default here matches the readers' fallback, so args built with no value equal args read from
 * a Bundle that lacks the key.
 */
data class ScoreInsightsFragmentArgs(
    val initialTab: ScoreInsightsTab = ScoreInsightsTab.MibeLor
) : NavArgs {
    /**
     * The suppressed cast warning is harmless because each cast sits behind a runtime interface
     * check and only runs when ScoreInsightsTab implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable. If the tab type is neither, nothing is written,
        // and fromBundle then falls back to MibeLor.
        if (Parcelable::class.java.isAssignableFrom(ScoreInsightsTab::class.java)) {
            result.putParcelable("initialTab", this.initialTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScoreInsightsTab::class.java)) {
            result.putSerializable("initialTab", this.initialTab as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The branch order mirrors toBundle, so a handle built here reads back through
        // fromSavedStateHandle the same way.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ScoreInsightsTab::class.java)) {
            result.set("initialTab", this.initialTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScoreInsightsTab::class.java)) {
            result.set("initialTab", this.initialTab as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScoreInsightsFragmentArgs {
            // Setting the class loader before any read lets the Bundle load the app's own tab
            // class when it unparcels the value.
            bundle.setClassLoader(ScoreInsightsFragmentArgs::class.java.classLoader)
            val __initialTab : ScoreInsightsTab?
            if (bundle.containsKey("initialTab")) {
                if (Parcelable::class.java.isAssignableFrom(ScoreInsightsTab::class.java) ||
                    Serializable::class.java.isAssignableFrom(ScoreInsightsTab::class.java)) {
                    // The cast targets the nullable type, so a stored null passes through the cast
                    // and reaches the explicit null check below.
                    __initialTab = bundle.get("initialTab") as ScoreInsightsTab?
                    if (__initialTab == null) {
                        throw IllegalArgumentException("Argument \"initialTab\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // toBundle writes nothing for a type with neither interface, so this only
                    // triggers if some other code put a value under this key.
                    throw UnsupportedOperationException(ScoreInsightsTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Missing argument falls back to the driver score tab
                __initialTab = ScoreInsightsTab.MibeLor
            }
            return ScoreInsightsFragmentArgs(__initialTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScoreInsightsFragmentArgs {
            val __initialTab : ScoreInsightsTab?
            if (savedStateHandle.contains("initialTab")) {
                if (Parcelable::class.java.isAssignableFrom(ScoreInsightsTab::class.java) ||
                    Serializable::class.java.isAssignableFrom(ScoreInsightsTab::class.java)) {
                    // The typed get returns null both for a stored null and for a value of a
                    // different type, and both cases hit the check below.
                    __initialTab = savedStateHandle["initialTab"]
                    if (__initialTab == null) {
                        throw IllegalArgumentException("Argument \"initialTab\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ScoreInsightsTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Missing argument falls back to the driver score tab
                __initialTab = ScoreInsightsTab.MibeLor
            }
            return ScoreInsightsFragmentArgs(__initialTab)
        }
    }
}
