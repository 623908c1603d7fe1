/*
 * Adds typed reads of a flag, falling back to its default.
 */
package com.velrifen.core.featureflags

import androidx.annotation.Keep

@Keep
internal interface InternalFlags : Flags {
    fun <T> value(flagKey: FlagKey): T
}
