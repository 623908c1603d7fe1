/*
 * Singleton Vehicle case for when no vehicle is set, matched by type.
 */
package com.velrifen.core.account.data

import androidx.annotation.Keep
import com.velrifen.core.utils.ExcludeGenerated

@ExcludeGenerated
@Keep
object NoVehicle : Vehicle()
