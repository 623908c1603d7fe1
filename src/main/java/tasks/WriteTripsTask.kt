package tasks

import app.tasks3.WriteTripsTask
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.trips.DbHelper

/**
 * Runs writeTrips and sets DbHelper.progress around it, from 0 at the start to 1 at the end.
 */
internal fun WriteTripsTask.runWriteTrips() {
    DbHelper.progress = 0.0
    Timberish.i("WriteTripsTask", "WriteTripsTask started")
    try {
        writeTrips(context)
    } catch (e: Exception) {
        Timberish.e(e)
        sendOneLog(context, 78, "crash in writetrips")
    }
    // Reached even after a failure, so progress always finishes at 1.
    DbHelper.progress = 1.0
    Timberish.i("WriteTripsTask", "WriteTripsTask completed")
}
