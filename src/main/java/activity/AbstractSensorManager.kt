package activity

import android.content.Context
import com.velrifen.core.logger.Timberish
import com.velrifen.core.objects.PrioritizedTrip
import com.velrifen.core.trips.TripType
import tasks.TripTask
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Base of the SDK's sensor managers (accelerometer, screen and calls, Wi-Fi scans): keeps the trips
 * that record with this sensor. The sensor is started with the first trip registered and stopped
 * with the last one unregistered: [onListenerRegistered] / [onListenerUnRegistered] get success
 * true then, false for the other trips; cause 1 when the trip was registered already (register) or
 * was not registered (unregister), else 0.
 */
abstract class AbstractSensorManager(context: Context) {
    /** The context of the latest caller (a subclass may replace it). */
    @JvmField
    var context: Context? = context

    val appContext: Context = context.applicationContext

    @JvmField
    val registrations = CopyOnWriteArrayList<PrioritizedTrip>()

    abstract fun onListenerRegistered(ctx: Context, success: Boolean, cause: Int, trip: TripType)

    abstract fun onListenerUnRegistered(ctx: Context, success: Boolean, cause: Int, trip: TripType?, origin: Int)

    @Synchronized
    fun addTrip(ctx: Context?, trip: TripType) {
        val c = ctx ?: appContext
        if (findRegisteredTrip(trip.guid) != null) {
            onListenerRegistered(c, false, 1, trip)
            return
        }
        val first = registrations.isEmpty()
        registrations.add(PrioritizedTrip(trip, 0))
        onListenerRegistered(c, first, 0, trip)
    }

    fun registerListener(ctx: Context?, trip: TripType) = addTrip(ctx, trip)

    /** Registers [trip], or puts it in the place of the registered trip of the same guid. */
    @Synchronized
    fun updateRegistration(ctx: Context?, trip: TripType?) {
        if (trip == null) return
        val index = registrations.indexOfFirst { it.trip.guid == trip.guid }
        if (index < 0) addTrip(ctx, trip) else registrations[index] = PrioritizedTrip(trip, 0)
    }

    @Synchronized
    fun removeTrip(guid: String?, origin: Int) {
        val registration = registrations.firstOrNull { it.trip.guid == guid }
        if (registration == null) {
            Timberish.i(javaClass.simpleName, "trip was not registered: $guid, origin: $origin")
            onListenerUnRegistered(appContext, false, 1, null, origin)
            return
        }
        registrations.remove(registration)
        onListenerUnRegistered(appContext, registrations.isEmpty(), 0, registration.trip, origin)
    }

    fun unregisterListener(guid: String?, origin: Int) = removeTrip(guid, origin)

    fun unregisterTrip(guid: String?, origin: Int) = removeTrip(guid, origin)

    fun findRegisteredTrip(guid: String?): TripType? = registrations.firstOrNull { it.trip.guid == guid }?.trip

    fun getRegisteredTrip(guid: String?): TripType? = findRegisteredTrip(guid)

    fun isRegistered(trip: TripType): Boolean = findRegisteredTrip(trip.guid) != null

    fun isAnyRegistered(): Boolean = registrations.isNotEmpty()

    fun isAnythingRegistered(): Boolean = isAnyRegistered()

    fun getRegistrationCount(): Int = registrations.size

    fun getTripCount(): Int = registrations.size

    fun getListenerCount(): Int = registrations.size

    fun forEachRegistered(task: TripTask) {
        for (registration in registrations) task.onTrip(registration.trip)
    }

    /** Hands [task] each registered trip ([guid] null) or the one of [guid]; gives how many it got. */
    fun forEachRegisteredTrip(guid: String?, task: TripTask): Int {
        var count = 0
        for (registration in registrations) {
            if (guid == null || registration.trip.guid == guid) {
                task.onTripProcessed(registration.trip)
                count++
            }
        }
        return count
    }

    /** Hands [task] the first registered trip; with none registered, nothing runs. */
    fun runWithTrip(task: TripTask) {
        val registration = registrations.firstOrNull()
        if (registration == null) {
            Timberish.i(javaClass.simpleName, "no trip registered, dropping $task")
            return
        }
        task.onTripReady(registration.trip)
    }

    fun runFlushTask(task: TripTask) {
        for (registration in registrations) task.process(registration.trip)
    }
}
