/*
 * Singleton error value for invalid data, carrying the fixed cause "Invalid Data".
 */
package com.velrifen.core.network.data

import androidx.annotation.Keep

import com.velrifen.core.utils.ExcludeGenerated

@Keep
@ExcludeGenerated
object InvalidData : ErrorEntity(cause = "Invalid Data")
