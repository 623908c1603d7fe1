/*
 * Steps the user through the location, motion and background permission requests and hands the
 * outcome to the ready screen. The fragment binds its views, starts the view model's loading and
 * result observation, and publishes the first Location state at step 1 of 3. Taps on the turn-on
 * button disable it and read the view model's currentState to show a dialog or launch the matching
 * permission request on the IO dispatcher. A new permissionState re-enables the button and updates
 * the progress bar, and a non-null permissionResult navigates to the ready screen with one flag
 * per permission.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.compose.ui.platform.x2_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import at.AnalyticsEvent
import com.google.android.gms.internal.contextmanager.p0_2
import com.zego.design.text.Text
import com.cymenex.zego.R
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel
import ix.PermissionBaseFragment
import ix.PermissionState
import java.math.BigDecimal
import kotlinx.coroutines.launch
import ot.PermissionHost
import rz.MtaFlowType
import wg.DialogHelper
import wt.PermissionListBinding
import x20.guard

class PermissionListFragment : PermissionBaseFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; the observers skip updates when it is
     * null.
     */
    private var binding: PermissionListBinding? = null
    /**
     * This view model also receives this fragment's lifecycle events: it is added as an observer
     * in onViewCreated and removed in onDestroyView.
     */
    private val viewModel: PermissionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_permission_list, container, false)

        // Binds the layout's views in order and fails on the first one that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val doNotTurnOnButton = p0_2.k(view, R.id.doNotTurnOnButton) as Button?
            ?: missingView(R.id.doNotTurnOnButton)
        p0_2.k(view, R.id.guide_end) as Guideline? ?: missingView(R.id.guide_end)
        p0_2.k(view, R.id.guide_start) as Guideline? ?: missingView(R.id.guide_start)
        val imagePermission = p0_2.k(view, R.id.imagePermission) as ImageView?
            ?: missingView(R.id.imagePermission)
        p0_2.k(view, R.id.permission_list_barrier) as Barrier? ?: missingView(R.id.permission_list_barrier)
        p0_2.k(view, R.id.permission_list_nsv) as NestedScrollView? ?: missingView(R.id.permission_list_nsv)
        val progressBarSteps = p0_2.k(view, R.id.progressBarSteps) as ProgressBar?
            ?: missingView(R.id.progressBarSteps)
        val textViewLocationExplanation = p0_2.k(view, R.id.textViewLocationExplanation) as Text?
            ?: missingView(R.id.textViewLocationExplanation)
        val textViewLocationHeader = p0_2.k(view, R.id.textViewLocationHeader) as Text?
            ?: missingView(R.id.textViewLocationHeader)
        val textViewLocationMessage = p0_2.k(view, R.id.textViewLocationMessage) as Text?
            ?: missingView(R.id.textViewLocationMessage)
        val textViewProgress = p0_2.k(view, R.id.textViewProgress) as Text?
            ?: missingView(R.id.textViewProgress)
        val turnOnButton = p0_2.k(view, R.id.turnOnButton) as Button?
            ?: missingView(R.id.turnOnButton)

        val layout = view as ConstraintLayout
        binding = PermissionListBinding(
            layout, doNotTurnOnButton, imagePermission, progressBarSteps, textViewLocationExplanation,
            textViewLocationHeader, textViewLocationMessage, textViewProgress, turnOnButton
        )
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing here balances the addObserver in onViewCreated, so a recreated view does not
        // register the view model twice.
        lifecycle.removeObserver(viewModel)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.permissionState.observe(viewLifecycleOwner) { state ->
            val currentBinding = binding ?: return@observe
            // Each new state re-enables the button that a tap disabled, so only one request runs
            // per state; the progress bar changes only for Location states.
            currentBinding.turnOnButton.isEnabled = true
            if (state is PermissionState.Location) {
                currentBinding.progressBarSteps.progress = state.progress
            }
        }

        // The three flags go in the order location, motion, background, the order the ready screen
        // reads them in.
        viewModel.permissionResult.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            navController().navigate(
                PermissionListFragmentDirections.actionPermissionListFragmentToOnboardingReadyFragment(
                    result.locationResult.isReady(),
                    result.motionResult.isReady(),
                    result.backgroundLocationResult.isReady()
                ),
                MtaFlowType.PERMISSIONS
            )
        }

        binding!!.turnOnButton.guard {
            // Disabled until the next permissionState update, so repeated taps cannot start a
            // second dialog or request.
            binding!!.turnOnButton.isEnabled = false
            val model = viewModel
            // Throws ClassCastException if the hosting activity does not implement PermissionHost.
            val host = requireActivity() as PermissionHost
            // For a Location state with showLocationDialog set, the first tap only publishes a
            // copy with the dialog attached and the flag cleared; the next tap, seeing false,
            // launches the actual location request.
            when (val state = model.currentState) {
                is PermissionState.Location -> if (state.showLocationDialog) {
                    model.currentState = state.copy(
                        showLocationDialog = false,
                        dialog = model.dialogProvider.locationDialog()
                    )
                    model.analytics.track(AnalyticsEvent.ONBOARDING_LOCATION_PERMISSION_DIALOG)
                    model.permissionState.value = model.currentState
                } else {
                    x2_2.e(model).launch(model.dispatchers.io()) { model.requestLocationPermission(host) }
                }
                is PermissionState.Motion ->
                    x2_2.e(model).launch(model.dispatchers.io()) { model.requestMotionPermission(host) }
                is PermissionState.Background ->
                    x2_2.e(model).launch(model.dispatchers.io()) { model.requestBackgroundPermission(host) }
            }
        }

        // Skipping sends all three flags as false, so the ready screen shows the failed state.
        binding!!.doNotTurnOnButton.setOnClickListener(PermissionSkipListener())

        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navController().navigate(DialogHelper.forFragment(this@PermissionListFragment), MtaFlowType.PERMISSIONS)
        }
        // Registered after the listeners and back callback are set, and paired with the removal in
        // onDestroyView.
        lifecycle.addObserver(viewModel)

        val model = viewModel
        // Loading starts before the initial state is published; the request launches in the click
        // handler all read model.currentState, which is assigned just below.
        x2_2.e(model).launch(model.dispatchers.io()) { model.loadPermissions() }
        // The flow starts on the location step, step 1 of 3
        val progress = BigDecimal("33").intValueExact()
        // The literal "33" gives a progress of 33, stored with the step counts 1 and 3;
        // currentState is set before publishing, so a tap sees the same state that was shown.
        val initialState = PermissionState.Location(1, 3, progress, false, null, true)
        model.currentState = initialState
        model.permissionState.value = initialState
        model.analytics.track(AnalyticsEvent.ONBOARDING_LOCATION_PERMISSION)
        // The results from this coroutine reach the permissionResult observer above, which leaves
        // the screen.
        x2_2.e(model).launch(model.dispatchers.io()) { model.observePermissionResults() }
    }

    inner class PermissionSkipListener : View.OnClickListener {
        /**
         * Navigates to the same destination as a real result, but without asking for any
         * permission.
         */
        override fun onClick(view: View?) {
            navController().navigate(
                PermissionListFragmentDirections.actionPermissionListFragmentToOnboardingReadyFragment(
                    false,
                    false,
                    false
                ),
                MtaFlowType.PERMISSIONS
            )
        }
    }

    companion object {
        const val DEFAULT_STEP = 0
    }
}
