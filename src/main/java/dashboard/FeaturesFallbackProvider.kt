/*
 * Supplies the dashboard feature list, read from the user data store when it is there.
 */
package dashboard

import com.cymenex.zego.domain.EmptyDashboardFeaturesException
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardStateHandler
import com.cymenex.zego.network.api.model.DashboardFeatures

class FeaturesFallbackProvider(
    private val handler: DashboardStateHandler,
) : () -> List<DashboardFeatures> {
    override fun invoke(): List<DashboardFeatures> {
        // If the store has no features or no dashboard list, the gap is logged as an error with a
        // new exception, and the fixed senseFeatures list is returned, so callers never get null.
        return handler.userDataStore.features()?.dashboard ?: run {
            val exception = EmptyDashboardFeaturesException()
            handler.logger.error(handler.tag, "Dashboard features not found in user data store", exception)
            DashboardFeatures.senseFeatures
        }
    }
}
