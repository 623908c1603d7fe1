package com.cymenex.zego.feature.dashboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zego.design.snackbar.Snackbar
import com.zego.design.snackbar.SnackbarDuration
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.util.resolve
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.NotificationsPermissionUseCase
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashboardFragment : Fragment() {

    private val viewModel: DashboardViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Hilt fills this in during onAttach, before onCreateView can run.
     */
    @Inject
    lateinit var requestNotificationsPermission: NotificationsPermissionUseCase

    private var snackbar: Snackbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive while the view is detached on the back stack and
            // disposes it only when the view lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                DashboardDestination(
                    viewModel = viewModel,
                    homeViewModel = homeViewModel,
                    showError = { showError(it) },
                    dismissError = { dismissError() },
                    requestNotificationsPermission = { requestNotificationsPermission() },
                )
            }
        }
    }

    private fun dismissError() {
        snackbar?.dismiss()
    }

    /**
     * INDEFINITE keeps the snackbar until it is dismissed. requireView throws if no view exists
     * yet.
     */
    private fun showError(specification: StringSpecification) {
        snackbar = Snackbar.make(
            view = requireView(),
            message = resolve(requireContext(), specification).toString(),
            duration = SnackbarDuration.INDEFINITE,
            onDismiss = { dismissError() },
        )
        snackbar?.show()
    }

    private fun requestNotificationsPermission() {
        // Tied to the view lifecycle, so the request is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            requestNotificationsPermission.request(this@DashboardFragment)
        }
    }
}
