/*
 * Hosts the dashboard as Compose content inside a fragment and routes UI events back to
 * fragment-level handlers. onCreateView renders DashboardScreen with a fragment-scoped
 * DashboardViewModel, an activity-scoped HomeViewModel and handler objects bound to this fragment.
 * The other methods show or dismiss a single indefinite error snackbar, whose reference is the
 * only mutable state here, and start the notification permission request.
 */
package com.cymenex.zego.feature.dashboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.dashboard.DashboardFragmentAction
import app.dashboard.DashboardFragmentNavigator
import app.dashboard.NotificationsPermissionRequest
import app.dashboard.ReferAFriendLambda
import app.dashboard.RefreshRequestLambda
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.snackbar.Snackbar
import com.zego.design.snackbar.SnackbarDuration
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.util.resolve
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.NotificationsPermissionUseCase
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    val viewModel: DashboardViewModel by viewModels()
    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity that request HomeViewModel.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    @Inject
    lateinit var requestNotificationsPermission: NotificationsPermissionUseCase

    /**
     * Last snackbar made by showError; null until the first error is shown.
     */
    private var snackbar: Snackbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so a
            // fragment kept on the back stack can build a fresh view later.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // Each event's navigation id or callback goes to the fragment action of its kind.
                ZegoTheme {
                    // Arguments are positional and several share one type, so reordering them
                    // would silently give a DashboardScreen parameter a different handler; the
                    // activity cast throws if the host does not implement VelrifenHandler.
                    DashboardScreen(
                        viewModel,
                        homeViewModel,
                        requireActivity() as VelrifenHandler,
                        DashboardFragmentNavigator(this@DashboardFragment, 1),
                        DashboardFragmentAction(this@DashboardFragment, 1),
                        DashboardFragmentNavigator(this@DashboardFragment, 2),
                        DashboardFragmentNavigator(this@DashboardFragment, 3),
                        DashboardFragmentNavigator(this@DashboardFragment, 4),
                        { id, args -> findNavController().navigate(id, args) },
                        DashboardFragmentNavigator(this@DashboardFragment, 5),
                        ReferAFriendLambda(this@DashboardFragment),
                        RefreshRequestLambda(this@DashboardFragment),
                        DashboardFragmentAction(this@DashboardFragment, 0),
                        DashboardFragmentNavigator(this@DashboardFragment, 0),
                        toolbarListener,
                    )
                }
            }
        }
    }

    fun dismissError() {
        // Does nothing if no snackbar has been shown yet.
        snackbar?.dismiss()
    }

    fun showError(specification: StringSpecification) {
        // The snackbar stays until clicked, and requireView throws if this runs while the fragment
        // has no view.
        snackbar = Snackbar.make(
            view = requireView(),
            body = requireContext().resolve(specification).toString(),
            duration = SnackbarDuration.INDEFINITE,
            onClick = { dismissError() },
        )
        snackbar?.show()
    }

    fun requestNotificationsPermission() {
        // Runs in the view lifecycle scope, so the request is cancelled when the view is
        // destroyed; the launched coroutine's scope is handed to the request.
        viewLifecycleOwner.lifecycleScope.launch { NotificationsPermissionRequest(this@DashboardFragment)(this) }
    }
}
