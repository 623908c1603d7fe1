package location

import activity.LocationTracker
import android.content.Context
import com.velrifen.core.logger.sendWarning

/**
 * Watches a recording trip's locations (SoftTripType.checkTripActivity, while recording): no
 * location for 2 min is reported once, until locations come again.
 */
class RecordingWatchdog private constructor(private val context: Context) {
    private var reported = false

    fun check() {
        val silent = LocationTracker.getInstance(context).getRecentLocation(SILENCE_MS) == null
        if (silent && !reported) sendWarning(context, "recording without a location for 2 minutes")
        reported = silent
    }

    companion object {
        private const val SILENCE_MS = 120000
        private var instance: RecordingWatchdog? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): RecordingWatchdog =
            instance ?: RecordingWatchdog(context.applicationContext).also { instance = it }
    }
}
