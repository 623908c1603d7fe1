/*
 * Pair of given and family names that compares by value, where either name may be absent.
 */
package com.velrifen.core.account.data

import androidx.annotation.Keep
import com.velrifen.core.utils.ExcludeGenerated

@ExcludeGenerated
@Keep
data class PersonNameComponents(
    val givenName: String?,
    val familyName: String?
)
