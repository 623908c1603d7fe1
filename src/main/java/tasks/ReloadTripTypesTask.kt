package tasks

import app.tasks3.DelegatingOperationResult
import app.tasks3.FileUploadTask
import com.velrifen.core.interfaces.OperationResult
import com.velrifen.core.trips.TripsManager2
import com.velrifen.core.trips.TripType

/**
 * Requests the TripsManager2 singleton asynchronously with the given trip types and passes the
 * caller's nullable result through a DelegatingOperationResult.
 */
internal fun FileUploadTask.reloadTripTypes(
    tripTypes: Array<TripType>?,
    result: OperationResult<TripsManager2>?,
) {
    TripsManager2.getSingletonAsync(context, tripTypes, DelegatingOperationResult(result))
}
