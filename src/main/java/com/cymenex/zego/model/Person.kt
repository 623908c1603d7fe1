/*
 * Parcelable person with an optional nested address and an optional licence number; within an
 * address, only the second line may be null.
 */
package com.cymenex.zego.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Person(
  val address: Address?,
  val drivingLicenceNumber: String?
) : Parcelable {

  @Parcelize
  data class Address(
    val line1: String,
    val line2: String?,
    val city: String,
    val postalCode: String,
    val countryCode: String
  ) : Parcelable
}
