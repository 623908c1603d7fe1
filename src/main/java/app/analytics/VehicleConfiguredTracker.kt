/*
 * Sends a "vehicle configured" setting-state analytics event. track launches emitVehicleConfigured
 * on the injected dispatcher and hands it this tracker. createEvent builds the event's data from
 * the current time, the login state and whether a vehicle exists.
 */
package app.analytics

import android.content.Context
import app.analytics5.AnalyticsEventMapper
import app.support2.DeviceChecks
import com.velrifen.core.VelrifenUser
import com.velrifen.core.analytics.AnalyticsTriggerable
import com.velrifen.core.logger.Timberish
import com.velrifen.core.utils.TimeUtils
import com.velrifen.core.utils.analytics.AnalyticsEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VehicleConfiguredTracker @Inject constructor(
    val analyticsTriggerable: AnalyticsTriggerable,
    val analyticsEventsMapper: AnalyticsEventMapper,
    val context: Context,
    val timeUtils: TimeUtils,
    val coroutineDispatcher: CoroutineDispatcher
) {
    fun track() {
        try {
            // Each call creates a new scope that nothing keeps, so the launched work can't be
            // cancelled from here. The catch only sees exceptions thrown while launching, not
            // those thrown inside the coroutine.
            CoroutineScope(coroutineDispatcher).launch { emitVehicleConfigured(this@VehicleConfiguredTracker) }
        } catch (e: java.lang.Exception) {
            Timberish.w(e, true)
        }
    }

    fun createEvent(): AnalyticsEvent.SettingStateChangeEvent {
        return AnalyticsEvent.SettingStateChangeEvent().apply {
            val data = this.data
            // The id is a fixed string, so every event from this tracker has the same id.
            data["id"] = "com.velrifen.setting.vehicle.configured"
            data["timestamp"] = timeUtils.getTime()
            data["isLoggedIn"] = VelrifenUser.isUserLogged(context)
            data["value"] = DeviceChecks.hasVehicle(context)
        }
    }
}
