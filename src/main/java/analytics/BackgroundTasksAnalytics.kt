package analytics

import com.velrifen.core.analytics.AnalyticsTriggerable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Analytics of the SDK's background tasks (the daily task scheduler and the sync worker hold it);
 * events go to [analyticsTriggerable] on [dispatcher].
 */
class BackgroundTasksAnalytics @Inject constructor(
    val analyticsTriggerable: AnalyticsTriggerable,
    val dispatcher: CoroutineDispatcher,
)
