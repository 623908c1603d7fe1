package tasks

import app.support2.AppState
import app.tasks3.TripClassUpdater
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.trips.DbHelper
import com.velrifen.core.trips.UserAddresses
import kotlinx.coroutines.withContext

/**
 * Opens the trips database named by tripsDb, updates the trip classes in it, then reports
 * completion on resultDispatcher.
 */
internal suspend fun TripClassUpdater.updateTripClassesTask(
    tripsDb: String,
    operationListener: UserAddresses.OperationListener<Boolean>?,
) {
    try {
        val db = DbHelper.getDbConnection(context, tripsDb)
        updateTripClasses(db)
    } catch (e: Exception) {
        Timberish.e(e)
        sendOneLog(AppState.context, 21, "exception in UpdateTripClassesTask")
    }
    // The listener gets true whether or not the update succeeded.
    withContext(resultDispatcher) {
        operationListener?.onCompleted(true)
    }
}
