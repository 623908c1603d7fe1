/*
 * Sorts trips by the address class of their origin and of their destination, then stores the
 * result through one DbHelper call. classifyTrips launches updateTripClassesTask on the background
 * dispatcher. updateTripClasses blocks and must run off the main thread. Nothing is written when
 * the trip model or its trip list is null.
 */
package app.tasks3

import tasks.updateTripClassesTask
import android.content.Context
import androidx.annotation.WorkerThread
import com.velrifen.core.trips.DbHelper
import com.velrifen.core.trips.TripsManager2
import com.velrifen.core.trips.UserAddresses
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Hashtable

class TripClassUpdater @JvmOverloads constructor(
    internal val context: Context,
    private val coroutineScope: CoroutineScope = GlobalScope,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default,
    internal val resultDispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    fun classifyTrips(userId: String, callback: UserAddresses.OperationListener<Boolean>?) {
        coroutineScope.launch(backgroundDispatcher) { updateTripClassesTask(userId, callback) }
    }

    @WorkerThread
    internal fun updateTripClasses(dbHelper: DbHelper) {
        // Each map goes from class name to the trip guids in that class; Hashtable rejects null
        // keys, so trips with no class go to the separate null lists.
        val originMap = Hashtable<String, MutableList<String>>()
        val destinationMap = Hashtable<String, MutableList<String>>()
        val nullOrigin: MutableList<String> = ArrayList()
        val nullDestination: MutableList<String> = ArrayList()

        val tripModel = TripsManager2.getBlockingSingleton4(context, 28)
        if (tripModel != null) {
            val trips = tripModel.getTripsBySource(2)
            if (trips != null) {
                for (tt in trips) {
                    val originClass = UserAddresses.getAssociatedAddressClass(context, tt.origin, null).result.name
                    val destinationClass = UserAddresses.getAssociatedAddressClass(context, tt.destination, null).result.name

                    if (originClass == null) {
                        // Every guid is stored wrapped in single quotes, so abc becomes 'abc', in
                        // all four collections.
                        nullOrigin.add("'" + tt.guid + "'")
                    } else {
                        // The first trip of a class creates its list; later trips append to it.
                        var arl = originMap[originClass]
                        if (arl == null) {
                            arl = ArrayList()
                            originMap[originClass] = arl
                        }
                        arl.add("'" + tt.guid + "'")
                    }
                    if (destinationClass == null) {
                        nullDestination.add("'" + tt.guid + "'")
                    } else {
                        var arl = destinationMap[destinationClass]
                        if (arl == null) {
                            arl = ArrayList()
                            destinationMap[destinationClass] = arl
                        }
                        arl.add("'" + tt.guid + "'")
                    }
                }
                // Written once, after all trips are sorted, with all four collections together.
                dbHelper.updateTripClass(originMap, destinationMap, nullOrigin, nullDestination)
            }
        }
    }

}
