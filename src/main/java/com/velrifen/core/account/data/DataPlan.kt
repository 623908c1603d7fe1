/*
 * Closed set of data-connection plans, each object carrying the string stored as its type.
 */
package com.velrifen.core.account.data

import androidx.annotation.Keep
import com.velrifen.core.utils.ExcludeGenerated

@ExcludeGenerated
@Keep
sealed class DataPlan(val type: String) {

    object WifiOnlyPlan : DataPlan("justWifi")

    object AnyConnectionPlan : DataPlan("whateverIsAvailable")
}
