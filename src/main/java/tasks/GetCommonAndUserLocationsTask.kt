/*
 * Builds the list of locations handed to the callback: first the user-named locations, then other
 * locations seen in more than 3% of the loaded count, stopping once maxLocations is reached. A
 * logged-out user or an exception gives the callback an empty array.
 */
package tasks

import app.tasks3.LocationClusterer
import com.velrifen.core.VelrifenUser
import com.velrifen.core.interfaces.OperationResult
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.trips.AddressType
import com.velrifen.core.trips.LocationInfo

internal fun LocationClusterer.getCommonAndUserLocations(
    maxLocations: Int,
    callback: OperationResult<Array<LocationInfo>>,
) {
    val result = mutableListOf<LocationInfo>()
    var resultArray = emptyArray<LocationInfo>()
    try {
        if (!VelrifenUser.isUserLogged(context)) {
            Timberish.i("GetCommonAndUserLocationsTask", "not logged, aborting task")
            // When logged out, an empty array is reported.
            callback.onCompleted(resultArray)
            return
        }

        val locations = mutableListOf<AddressType>()
        // The returned count is the denominator for the percentage test below.
        val itemCount = loadLocations(locations)

        // first add all enderecos inseridos pelo user
        for (location in locations) {
            if (location.name == null) {
                // Named locations must come first; the first unnamed one ends this phase.
                break
            }
            result.add(location.locationInfo)
        }

        // then add enderecos com mais de 3% do total
        val enderecosClassZero = locations.subList(result.size, locations.size).sorted()
        for (location in enderecosClassZero) {
            // Example: frequency 5 with itemCount 100 gives 0.05 and is added, while frequency 3
            // gives exactly 0.03 and is skipped.
            val percentage = location.frequency.toFloat() / itemCount
            if ((percentage > 0.03f)) {
                result.add(location.locationInfo)
                if (result.size == maxLocations) {
                    break
                }
            }
        }
        resultArray = result.toTypedArray()
    } catch (e: Exception) {
        Timberish.e(e)
        sendOneLog(context, "GetCommonAndUserLocationsTask", "exception in GetGeofences")
    }
    callback.onCompleted(resultArray)
}
