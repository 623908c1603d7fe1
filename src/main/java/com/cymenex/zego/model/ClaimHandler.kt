/*
 * Parcelable holder for a claim handler's optional phone and email, which stay mutable after
 * construction.
 */
package com.cymenex.zego.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClaimHandler(
    var phone: String? = null,
    var email: String? = null
) : Parcelable
