package app.tasks3

import com.velrifen.core.interfaces.OperationResult
import com.velrifen.core.trips.TripModel

class DelegatingOperationResult(private val delegate: OperationResult<TripModel>?) : OperationResult<TripModel>() {
    /**
     * With a null delegate the result is dropped. A null result is forwarded as is.
     */
    override fun onCompleted(result: TripModel?) {
        delegate?.onCompleted(result)
    }
}
