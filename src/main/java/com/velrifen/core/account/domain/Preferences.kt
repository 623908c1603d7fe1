/*
 * Contract for app-wide settings: setters take raw nullable values, while getters return typed
 * DataPlan, GPSPrecision and RecordingMode; GlobalPreferences implements it over shared
 * preferences.
 */
package com.velrifen.core.account.domain

import androidx.annotation.Keep
import com.velrifen.core.account.data.DataPlan
import com.velrifen.core.account.data.GPSPrecision
import com.velrifen.core.account.data.RecordingMode

@Keep
interface Preferences {
    fun setRecordingMode(recordingMode: Int?)
    fun setDataPlan(dataPlan: String?)
    fun setGpsPrecision(gpsPrecision: String?)

    fun getDataPlan(): DataPlan
    fun getGpsPrecision(): GPSPrecision
    fun getRecordingMode(): RecordingMode
    fun isBeaconAssistedTripRecordingEnabled(): Boolean
    fun setBeaconAssistedTripRecordingEnabled(enabled: Boolean?)

}
