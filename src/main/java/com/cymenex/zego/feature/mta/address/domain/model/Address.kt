/*
 * Parcelable address value whose four text fields all default to empty strings.
 */
package com.cymenex.zego.feature.mta.address.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val line1: String = "",
    val line2: String = "",
    val postTown: String = "",
    val postCode: String = "",
) : Parcelable
