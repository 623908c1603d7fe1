/*
 * Vehicle case that carries the selected vehicle's guid and compares by value.
 */
package com.velrifen.core.account.data

import androidx.annotation.Keep
import com.velrifen.core.utils.ExcludeGenerated

@ExcludeGenerated
@Keep
data class MotorVehicle(val guid: String) : Vehicle()
