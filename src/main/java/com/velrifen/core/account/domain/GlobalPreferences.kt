/*
 * Reads and writes app-wide settings in the shared preferences held by GlobalSharedPreferences.
 * Each getter reads one key and turns the stored raw value into a domain value, using a default
 * when the key is absent or holds anything else. Each setter writes the raw value under the same
 * key and does nothing when given null. Writes use apply, so they are queued rather than committed
 * before the setter returns.
 */
package com.velrifen.core.account.domain

import androidx.annotation.VisibleForTesting
import com.velrifen.core.account.data.DataPlan
import com.velrifen.core.account.data.GPSPrecision
import com.velrifen.core.account.data.RecordingMode
import com.velrifen.core.utils.GlobalSharedPreferences
import javax.inject.Inject

class GlobalPreferences
@Inject
constructor(
    private val sharedPreferences: GlobalSharedPreferences,
) : Preferences {

    override fun getDataPlan(): DataPlan {
        val dataPlan = sharedPreferences.globalSharedPreferences.getString("syncPlan", null)
        // Only the exact string "whateverIsAvailable" selects AnyConnectionPlan; a missing key or
        // any other text gives WifiOnlyPlan.
        if (dataPlan == "whateverIsAvailable") { return DataPlan.AnyConnectionPlan }

        return DataPlan.WifiOnlyPlan
    }

    override fun getGpsPrecision(): GPSPrecision {
        val gpsPrecision = sharedPreferences.globalSharedPreferences.getString("GPSMultiple", null)
        if (gpsPrecision == "GpsHighPrecision") { return GPSPrecision.HighPrecision }

        return GPSPrecision.LowPrecision
    }

    override fun getRecordingMode(): RecordingMode {
        // An absent key defaults to 2, which maps to Off; only a stored 1 turns recording On.
        return when (sharedPreferences.globalSharedPreferences.getInt("settings.account.softTripsRecordingMode", 2)) {
            1 -> RecordingMode.On
            else -> RecordingMode.Off
        }
    }

    override fun isBeaconAssistedTripRecordingEnabled(): Boolean {
        return sharedPreferences.globalSharedPreferences.getBoolean("com.velrifen.pref.beaconAssistedTripRecording", false)
    }

    override fun setBeaconAssistedTripRecordingEnabled(enabled: Boolean?) {
        enabled?.let {
            sharedPreferences.globalSharedPreferences.edit()
                .putBoolean("com.velrifen.pref.beaconAssistedTripRecording", it).apply()
        }
    }

    // Stores the raw string without checking it, so getDataPlan later reads any value other than
    // "whateverIsAvailable" as WifiOnlyPlan.
    override fun setDataPlan(dataPlan: String?) {
        dataPlan?.let {
            sharedPreferences.globalSharedPreferences.edit()
                .putString("syncPlan", dataPlan).apply()
        }
    }

    override fun setGpsPrecision(gpsPrecision: String?) {
        gpsPrecision?.let {
            sharedPreferences.globalSharedPreferences.edit()
                .putString("GPSMultiple", gpsPrecision).apply()
        }
    }

    override fun setRecordingMode(recordingMode: Int?) {
        recordingMode?.let {
            sharedPreferences.globalSharedPreferences.edit()
                .putInt("settings.account.softTripsRecordingMode", recordingMode).apply()
        }
    }

    @VisibleForTesting
    companion object
}
