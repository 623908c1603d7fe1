/*
 * Reacts to location settings changes. checkLocation, when a user exists, resets geofences and
 * clears LocationTracker's requesting flag if a provider is on, then refreshes permissions. It
 * then re-arms a job that runs AwakeningJob on the next secure-setting change.
 */
package app.support2

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.location.LocationManager
import android.provider.Settings

import com.velrifen.core.VelrifenUser
import com.velrifen.core.util_private.Utils
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.log
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.permissions.domain.InternalPermissionsManager
import com.velrifen.core.services.AwakeningJob
import com.velrifen.core.triggers.GeofenceManager

import activity.LocationTracker

object LocationStateListener {
    @JvmStatic
    fun checkLocation(context: Context, permissionsManager: InternalPermissionsManager) {
        try {
            if (VelrifenUser.getUser(context) != null) {
                val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                // With both providers off, the geofence reset is skipped but permissions are still
                // refreshed.
                if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || lm.isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    )
                ) {
                    GeofenceManager(context).onSystemReset(1)

                    LocationTracker.getInstance(context).isRequesting = false
                }

                permissionsManager.refreshPermissionsStates()
            }

            // Runs even without a user. A content-triggered job fires once per schedule, so each
            // call here arms it for the next change.
            scheduleLocationObserver(context)
        } catch (ignore: Exception) {
            // Any failure is only logged and reported, and one thrown before the schedule call
            // leaves the observer unscheduled.
            Timberish.e(ignore, true)
            sendOneLog(context, 184, "exception in checkLocation")
        }
    }

    @JvmStatic
    fun scheduleLocationObserver(context: Context) {
        if (Utils.isOreoOrLater()) {
            val serviceComponent = ComponentName(context, AwakeningJob::class.java)

            // Runs AwakeningJob whenever a secure setting, such as the location mode, changes
            val builder =
                JobInfo.Builder(6, serviceComponent)
            // Job id 6 is reused, so each schedule replaces the pending job. Descendant
            // notification makes a change to any row under Settings.Secure count.
            builder.addTriggerContentUri(JobInfo.TriggerContentUri(Settings.Secure.CONTENT_URI,
                JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS))
            // Delays are in milliseconds: the job runs about 1 ms after a change, and no later
            // than 100 ms while changes keep arriving.
            builder.setTriggerContentUpdateDelay(1)
            builder.setTriggerContentMaxDelay(100)

            val scheduler = context.getSystemService(JobScheduler::class.java)
            if (scheduler != null) {
                scheduler.schedule(builder.build())
                log("LocationStateListener", "Location observer was set")
            } else {
                log("LocationStateListener", "Location observer was NOT set")
            }
        }
    }
}
