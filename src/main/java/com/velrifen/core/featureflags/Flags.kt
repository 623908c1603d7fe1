/*
 * Accepts a flag value by its remote key for local storage.
 */
package com.velrifen.core.featureflags

import androidx.annotation.Keep

@Keep
internal interface Flags {
    fun set(value: Any?, key: String)
}
