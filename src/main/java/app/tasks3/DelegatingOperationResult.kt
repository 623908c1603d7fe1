/*
 * Forwards completion results to an optional wrapped callback; when the delegate is null, results
 * are dropped.
 */
package app.tasks3

import com.velrifen.core.interfaces.OperationResult
import com.velrifen.core.trips.TripsManager2

class DelegatingOperationResult(private val delegate: OperationResult<TripsManager2>?) : OperationResult<TripsManager2>() {
    override fun onCompleted(result: TripsManager2?) {
        delegate?.onCompleted(result)
    }
}
