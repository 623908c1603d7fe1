/*
 * Sealed base for error values; each subclass passes a fixed cause string.
 */
package com.velrifen.core.network.data

import androidx.annotation.Keep

import com.velrifen.core.utils.ExcludeGenerated

@Keep
@ExcludeGenerated
sealed class ErrorEntity(val cause: String)
