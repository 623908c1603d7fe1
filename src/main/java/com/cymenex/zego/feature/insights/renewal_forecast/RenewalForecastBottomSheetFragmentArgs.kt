/*
 * Carries one required navigation argument, "type", of type RenewalForecastBottomSheet, and
 * converts it to and from a Bundle or a SavedStateHandle. The writers pick Parcelable or
 * Serializable storage by checking the declared class. The readers check that the key is present,
 * check the same class rule, and reject a stored null. All four methods use the literal key
 * "type", so changing it in one place breaks the round trip.
 */
package com.cymenex.zego.feature.insights.renewal_forecast

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RenewalForecastBottomSheetFragmentArgs(
    val type: RenewalForecastBottomSheet
) : NavArgs {
    /**
     * The cast can't be proven statically, so the warning is suppressed; the reflection check
     * below guarantees it at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends on the declared class, not the value. Parcelable is tested first, so
        // a type implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(RenewalForecastBottomSheet::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RenewalForecastBottomSheet::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            // This branch is reached only if the class implements neither interface.
            throw UnsupportedOperationException(RenewalForecastBottomSheet::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, so fromSavedStateHandle can read the same key back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RenewalForecastBottomSheet::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RenewalForecastBottomSheet::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(RenewalForecastBottomSheet::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenewalForecastBottomSheetFragmentArgs {
            // Setting the class loader lets the Bundle unparcel the app's own Parcelable class
            // when the value is read below.
            bundle.classLoader = RenewalForecastBottomSheetFragmentArgs::class.java.classLoader
            val __type : RenewalForecastBottomSheet?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(RenewalForecastBottomSheet::class.java) ||
                        Serializable::class.java.isAssignableFrom(RenewalForecastBottomSheet::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the explicit
                    // message below rather than failing in the cast. A value of another class
                    // still throws ClassCastException.
                    __type = bundle.get("type") as RenewalForecastBottomSheet?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(RenewalForecastBottomSheet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so an absent key is always an error.
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return RenewalForecastBottomSheetFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RenewalForecastBottomSheetFragmentArgs {
            val __type : RenewalForecastBottomSheet?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(RenewalForecastBottomSheet::class.java)
                        || Serializable::class.java.isAssignableFrom(RenewalForecastBottomSheet::class.java)) {
                    // A null entry and a present key together give null here, which is rejected as
                    // a non-null violation.
                    __type = savedStateHandle.get<RenewalForecastBottomSheet?>("type")
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(RenewalForecastBottomSheet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return RenewalForecastBottomSheetFragmentArgs(__type)
        }
    }
}
