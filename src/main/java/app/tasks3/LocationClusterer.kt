/*
 * Groups stored GPS points into clusters, each an AddressType holding an averaged position and a
 * point count. fetchLocations builds an instance, sets distanceThreshold and calls
 * requestLocations, which runs getCommonAndUserLocations on the background dispatcher in the given
 * scope. loadLocations reads two points from every cursor row and passes each one to
 * addLocationPoint. That method either merges the point into an existing cluster through
 * updateAverage or starts a new cluster through addNewAddress. distanceThreshold must be set
 * before points are added: left at 0, an unnamed point can never satisfy distance < 0, so it
 * always opens a new cluster.
 */
package app.tasks3

import tasks.getCommonAndUserLocations
import android.content.Context
import com.velrifen.core.util_private.Utils
import com.velrifen.core.VelrifenUser
import com.velrifen.core.interfaces.OperationResult
import com.velrifen.core.trips.AddressType
import com.velrifen.core.trips.DbHelper
import com.velrifen.core.trips.LocationInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.annotations.Nullable

class LocationClusterer(
        internal val context: Context,
        private val coroutineScope: CoroutineScope = GlobalScope,
        private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default) {

    /**
     * Merge radius for unnamed points, compared against Utils.haversineDistance results; a named
     * cluster within twice this value marks a point as close to it.
     */
    private var distanceThreshold: Int = 0

    companion object {

        @JvmStatic
        fun fetchLocations(ctx: Context, minimumDistance: Int,
                           limit: Int, callback: OperationResult<Array<LocationInfo>>) {
            val clusterer = LocationClusterer(ctx)
            clusterer.distanceThreshold = minimumDistance
            clusterer.requestLocations(limit, callback)
        }

        private fun updateAverage(type: AddressType, target: LocationInfo) {
            // The count is raised first, so the old mean is weighted by the previous count: with
            // la 10 and count 1, a target at 20 gives count 2 and la (10*1+20)/2 = 15.
            val frequency = ++type.frequency
            val currentLocationInfo = type.locationInfo
            currentLocationInfo.la = (currentLocationInfo.la * (frequency - 1) + target.la) / frequency
            currentLocationInfo.lo = (currentLocationInfo.lo * (frequency - 1) + target.lo) / frequency
        }

        private fun addNewAddress(result: MutableList<AddressType>, latitude: Float, longitude: Float,
                                  @Nullable destinationName: String?, @Nullable address: String?, isClose: Boolean,
                                  @Nullable closeName: String?) {

            val at = AddressType(destinationName, LocationInfo(latitude, longitude), address, 1)
            at.isValid = true
            at.isCloseToKnownClass = isClose
            at.nameOfCloseClass = closeName
            // Named clusters go to index 0 and unnamed ones to the end, so addLocationPoint scans
            // named clusters first, newest of them first.
            result.add(if (at.name != null) 0 else result.size, at)
        }
    }

    fun requestLocations(locationCountLimit: Int, callback: OperationResult<Array<LocationInfo>>) {

        coroutineScope.launch(backgroundDispatcher) {
            getCommonAndUserLocations(locationCountLimit, callback)
        }
    }

    /**
     * @return locations count
     */
    internal fun loadLocations(result: MutableList<AddressType>): Int {

        val commonLocationsCursor = DbHelper.getDbConnection(context, VelrifenUser.getLegacyIdentifier(context))
                .gpsLocations

        // use closes the cursor even if addLocationPoint throws; the returned count is rows, not
        // points, and rows whose points were dropped still count.
        commonLocationsCursor.use { cursor ->
            while (cursor.moveToNext()) {
                addLocationPoint(result, cursor.getFloat(0), cursor.getFloat(1),
                        cursor.getString(2), cursor.getString(6))
                addLocationPoint(result, cursor.getFloat(3), cursor.getFloat(4),
                        cursor.getString(5), cursor.getString(7))
            }

            return cursor.count
        }
    }

    /**
     * Tries to add the point to an existing cluster. If it doesn't fit inside
     * any of them, creates a new cluster. Points with equal names are assigned
     * to the same cluster.
     */
    private fun addLocationPoint(result: MutableList<AddressType>, latitude: Float, longitude: Float,
                                 destinationName: String?, address: String?) {

        // A point at exactly (0, 0) is treated as having no fix and is dropped.
        if (latitude == 0f && longitude == 0f) {
            return
        }

        //list is empty
        if (result.isEmpty()) {
            addNewAddress(result, latitude, longitude, destinationName, address, false, null)
            return
        }

        //has name
        if (destinationName != null) {
            // A named point joins the first cluster with an equal name whatever the distance, or
            // else opens a new named cluster.
            var added = false
            for (i in result.indices) {
                if (destinationName == result[i].name) {
                    updateAverage(result[i], LocationInfo(latitude, longitude))
                    added = true
                    break
                }
            }
            if (!added) {
                addNewAddress(result, latitude, longitude, destinationName, address, false, null)
            }
            return
        }

        //does not have name
        val locationInfo = LocationInfo(latitude, longitude)

        val size = result.size
        var closeName: String? = null
        var close = false

        var processedAddress = false

        for (i in 0 until size) {
            val distance = Utils.haversineDistance(locationInfo, result[i].locationInfo)

            // close stays true once any named cluster within twice the threshold is seen, and
            // closeName keeps the last such name before the loop stops; with threshold 100, a
            // named cluster at 150 sets close, and a later cluster at 50 then takes the point and
            // is marked close to that name.
            if (result[i].name != null && distance < 2 * distanceThreshold) {
                closeName = result[i].name
                close = true
            }

            // Only the first cluster within the threshold takes the point, even if a later one is
            // nearer.
            if (distance < distanceThreshold) {
                processedAddress = true
                if (close) {
                    result[i].isCloseToKnownClass = true
                    result[i].nameOfCloseClass = closeName
                }
                updateAverage(result[i], locationInfo)
                break
            }
        }

        // No cluster was within range, so the point opens an unnamed cluster carrying any
        // closeness found above.
        if (!processedAddress) {
            addNewAddress(result, latitude, longitude, null, address, close, closeName)
        }
    }
}
