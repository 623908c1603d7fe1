/*
 * Login reply pairing a non-null token with its vehicle.
 */
package com.velrifen.core.account.data

import androidx.annotation.Keep
import com.velrifen.core.utils.ExcludeGenerated

@ExcludeGenerated
@Keep
data class LoginResponse(
    val token: String,
    val vehicle: Vehicle
)
