/*
 * Holds the trip locations together with one int per location, which is -1 in non-debug builds and
 * 0 in debug builds; reset changes nothing.
 */
package app.lanvitra.decision

import android.content.Context
import com.velrifen.core.trips.LocationInfo
import java.util.Arrays
import app.support2.BuildFlags

class TripLocationIndex(context: Context, tripLocations: List<LocationInfo>) {

    val locations: List<LocationInfo> = tripLocations
    val indices: IntArray = IntArray(tripLocations.size)

    init {
        if (!BuildFlags.isDebug) {
            Arrays.fill(indices, -1)
        }
    }

    fun reset() {
        // indices are left unchanged
    }

}
