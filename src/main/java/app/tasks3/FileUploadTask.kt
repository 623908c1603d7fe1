/*
 * Starts reloading trip types away from the caller's thread and reports the outcome through the
 * given callback.
 */
package app.tasks3

import tasks.reloadTripTypes
import android.content.Context
import com.velrifen.core.interfaces.OperationResult
import com.velrifen.core.logger.Timberish
import com.velrifen.core.trips.TripsManager2
import com.velrifen.core.trips.TripType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FileUploadTask @JvmOverloads constructor(
    internal val context: Context,
    private val coroutineScope: CoroutineScope = GlobalScope,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Returns as soon as the coroutine is launched; the source list and callback, nulls included,
     * go unchanged to reloadTripTypes on the background dispatcher.
     */
    fun uploadFile (sourceList: Array<TripType>?, callback: OperationResult<TripsManager2>?) {
        Timberish.i("DbHelperTask", "uploadFile")
        coroutineScope.launch(backgroundDispatcher) {
            reloadTripTypes(sourceList, callback)
        }
    }
}
