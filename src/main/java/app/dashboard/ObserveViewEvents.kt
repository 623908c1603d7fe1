/*
 * Starts collecting the dashboard view model's viewEvents. It wraps its constructor arguments in a
 * DashboardEventHandler, which acts on each event. The same view model is both the source of the
 * events and the target for an accepted location dialog.
 */
package app.dashboard

import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.feedback.FeedbackController

class ObserveViewEvents(
    private val viewModel: DashboardViewModel,
    private val onDismissError: () -> Unit,
    private val onShowError: (message: StringSpecification) -> Unit,
    private val onAbcDestination: (id: Int) -> Unit,
    private val onMibeLorTooltip: (id: Int) -> Unit,
    private val onScoreInfo: (id: Int) -> Unit,
    private val feedbackController: FeedbackController,
    private val onNearbyPermission: (id: Int) -> Unit,
    private val onNotificationsPermission: () -> Unit,
    private val onUserRefresh: () -> Unit,
    private val onPriceBeforeSense: (id: Int) -> Unit,
    private val onReferralSheet: (userName: String?, email: String?) -> Unit,
    private val onScoreInsights: (id: Int, bundle: Bundle) -> Unit,
    private val dialogState: MutableState<DialogModel?>,
    private val velrifenHandler: VelrifenHandler,
) {
    /**
     * Every call builds a new handler and starts a separate collection. invoke stays suspended for
     * as long as that collection runs, and cancelling the calling coroutine ends it.
     */
    suspend operator fun invoke() {
        // Named arguments let this handler take parameters in a different order from this class,
        // so reordering either constructor cannot swap two callbacks of the same type.
        viewModel.viewEvents.collect(
            DashboardEventHandler(
                onDismissError = onDismissError,
                onShowError = onShowError,
                onAbcDestination = onAbcDestination,
                onMibeLorTooltip = onMibeLorTooltip,
                onScoreInfo = onScoreInfo,
                feedbackController = feedbackController,
                onNearbyPermission = onNearbyPermission,
                onNotificationsPermission = onNotificationsPermission,
                onUserRefresh = onUserRefresh,
                onPriceBeforeSense = onPriceBeforeSense,
                onReferralSheet = onReferralSheet,
                onScoreInsights = onScoreInsights,
                dialogState = dialogState,
                viewModel = viewModel,
                velrifenHandler = velrifenHandler,
            ),
        )
    }
}
