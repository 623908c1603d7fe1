/*
 * Routes each dashboard view event to the screen action that handles it. Because the handler is a
 * FlowCollector, a flow's collect hands events to emit one at a time and in order. Most events
 * pass a destination id or other payload to a lambda the caller supplies. Feedback requests go to
 * the FeedbackController instead. The location permission event writes a confirm dialog into the
 * shared dialogState, and accepting that dialog calls back into the view model. The two
 * permission-check results are ignored.
 */
package app.dashboard

import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewEvent
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.DismissErrorMessage
import com.cymenex.zego.feature.dashboard.viewmodel.GoToAbcDestination
import com.cymenex.zego.feature.dashboard.viewmodel.GoToSubmitFeedback
import com.cymenex.zego.feature.dashboard.viewmodel.NearbyPermissionChecked
import com.cymenex.zego.feature.dashboard.viewmodel.NotificationsPermissionChecked
import com.cymenex.zego.feature.dashboard.viewmodel.RequestNotificationsPermission
import com.cymenex.zego.feature.dashboard.viewmodel.RequestUserRefresh
import com.cymenex.zego.feature.dashboard.viewmodel.ShowMibeLorTooltip
import com.cymenex.zego.feature.dashboard.viewmodel.ShowErrorMessage
import com.cymenex.zego.feature.dashboard.viewmodel.ShowLocationPermissionDialog
import com.cymenex.zego.feature.dashboard.viewmodel.ShowNearbyPermissionSheet
import com.cymenex.zego.feature.dashboard.viewmodel.ShowPriceBeforeSense
import com.cymenex.zego.feature.dashboard.viewmodel.ShowReferralSheet
import com.cymenex.zego.feature.dashboard.viewmodel.ShowScoreInfo
import com.cymenex.zego.feature.dashboard.viewmodel.ShowScoreInsights
import com.cymenex.zego.feature.feedback.FeedbackController
import kotlinx.coroutines.flow.FlowCollector

/**
 * The constructor only stores callbacks and shared objects; none of them runs until emit receives
 * an event. dialogState is owned by the caller: this class only sets it to a dialog or back to
 * null.
 */
class DashboardEventHandler(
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
    private val viewModel: DashboardViewModel,
    private val velrifenHandler: VelrifenHandler,
) : FlowCollector<DashboardViewEvent> {
    /**
     * Each branch calls its callback synchronously before emit returns, so a slow callback holds
     * up delivery of the next event from the flow.
     */
    override suspend fun emit(
        value: DashboardViewEvent,
    ) {
        // Singleton events are matched by equality and data-carrying events with is, so each
        // branch can read its own fields, such as destinationId, userName or the dialog.
        when (value) {
            DismissErrorMessage -> onDismissError()
            is ShowErrorMessage -> onShowError(value.error)
            is GoToAbcDestination -> onAbcDestination(value.destinationId)
            is ShowMibeLorTooltip -> onMibeLorTooltip(value.destinationId)
            is ShowScoreInfo -> onScoreInfo(value.destinationId)
            // Unlike the other branches, this one calls the injected controller directly rather
            // than a caller-supplied lambda.
            GoToSubmitFeedback -> feedbackController.requestFeedback()
            is ShowNearbyPermissionSheet -> onNearbyPermission(value.destinationId)
            // This event and the user refresh event carry no data, so their callbacks take no
            // arguments.
            RequestNotificationsPermission -> onNotificationsPermission()
            RequestUserRefresh -> onUserRefresh()
            is ShowLocationPermissionDialog -> with(value.dialog) {
                // Arguments are positional, so order matters. The first lambda resets dialogState
                // to null, and the second asks the view model for background location permission
                // through velrifenHandler. The dialog stays visible until dialogState changes.
                dialogState.value = DialogModel.ConfirmDialog(
                    title,
                    true,
                    description,
                    negativeButtonLabel,
                    icon,
                    false,
                    positiveButtonLabel,
                    { dialogState.value = null },
                    { viewModel.onLocationPermissionDialogAccepted(velrifenHandler) },
                )
            }

            is ShowPriceBeforeSense -> onPriceBeforeSense(value.destinationId)
            is ShowReferralSheet -> onReferralSheet(value.userName, value.email)
            is ShowScoreInsights -> onScoreInsights(value.destinationId, value.getBundle())
            // The permission check results need no action on screen.
            is NearbyPermissionChecked, is NotificationsPermissionChecked -> Unit
        }
    }
}
