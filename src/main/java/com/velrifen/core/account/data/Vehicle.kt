/*
 * Sealed root for vehicle states, so a when expression over it can be exhaustive without an else
 * branch.
 */
package com.velrifen.core.account.data

import androidx.annotation.Keep
import com.velrifen.core.utils.ExcludeGenerated

@ExcludeGenerated
@Keep
sealed class Vehicle
