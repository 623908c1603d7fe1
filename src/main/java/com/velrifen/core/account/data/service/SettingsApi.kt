/*
 * Moshi model of a settings payload, with each property bound to the JSON key of the same name.
 * Every field is nullable, so any single value may be absent.
 */
package com.velrifen.core.account.data.service

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = false)
data class SettingsApi(
  @Json(name = "dataPlan") val dataPlan: String?,
  @Json(name = "locationType") val locationType: String?,
  @Json(name = "softTripsRecordingMode") val softTripsRecordingMode: Int?,
  @Json(name = "gpsEnabled") val gpsEnabled: Boolean?,
  @Json(name = "carConnectionMode") val carConnectionMode: String?,
  @Json(name = "lastAdapter") val lastAdapter: String?,
  @Json(name = "pidsCustomModeEnabled") val pidsCustomModeEnabled: Boolean?,
  @Json(name = "notificationTypes") val notificationTypes: List<Any>?,
  @Json(name = "notificationString") val notificationString: String?,
  @Json(name = "mayCollectScoreDataPreLollipop") val mayCollectScoreDataPreLollipop: Int?,
  @Json(name = "mayControlBt") val mayControlBt: Int?,
  @Json(name = "lastTargetVehicleGuid") val lastTargetVehicleGuid: String?,
  @Json(name = "beaconAssistedTripRecording") val beaconAssistedTripRecording: Boolean?,
  @Json(name = "screenOffTimeOut") val screenOffTimeOut: Int?
)
