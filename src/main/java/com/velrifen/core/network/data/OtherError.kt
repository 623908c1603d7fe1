/*
 * Wraps a throwable; parse returns it for non-IO failures other than HTTP 401.
 */
package com.velrifen.core.network.data

import androidx.annotation.Keep

import com.velrifen.core.utils.ExcludeGenerated

@Keep
@ExcludeGenerated
data class OtherError(val throwable: Throwable) : ErrorEntity(cause = "Other error")
