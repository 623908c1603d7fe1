/*
 * Runs a multi-step incident report wizard, showing one child fragment per step inside a single
 * container and keeping the activity-scoped view model's stepViewModel pointed at the step on
 * screen. onViewCreated registers observers on the view model's step, step-change and incident
 * streams and opens the start step, and showStep does the same for each later step: build the
 * fragment, attach arguments, navigate, record it as current and refresh the toolbar. The toolbar
 * reports close, back and help clicks through the listener interface. Close asks for confirmation
 * before leaving, back pops the child back stack and re-syncs the current step, and help logs
 * analytics and opens the help destination.
 */
package com.cymenex.zego.ui.report

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import com.velrifen.core.util_private.StepEventObserver
import com.cymenex.zego.R
import com.cymenex.zego.coreui.base.BaseFragment
import com.cymenex.zego.infrastructure.session.AppSession
import com.cymenex.zego.ui.custom.ZegoReportToolbarListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentReportWizardBinding
import dialog.GenericDialogFragment
import dialogmodel.DialogText.DialogTextKind
import dialogmodel.DialogText.DialogTextResource
import dialogmodel.GenericDialogModel.DialogConfig
import incidentobserver.IncidentObserver
import incidents.IncidentDetails
import javax.inject.Inject
import navigation.navController
import peopleentry.ReportThirdpartyPeopleEntryFragment
import stepchanges.StepChangeObserver
import stepevents.StepEventIndexObserver
import vehicleentry.ReportThirdpartyVehicleEntryFragment

@AndroidEntryPoint
class ReportWizardFragment : Hilt_ReportWizardFragment(), ZegoReportToolbarListener {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var appSession: AppSession

    /**
     * Only valid between onCreateView and onDestroyView; the !! accesses below assume the view
     * exists.
     */
    private var binding: FragmentReportWizardBinding? = null

    /**
     * Scoped to the host activity, so the step state is shared with anything else using that
     * activity's view model.
     */
    private val viewModel: ReportWizardViewModel by activityViewModels()

    /**
     * Must be assigned before showStep reaches the driver-contact, date, time or
     * vehicle-registration steps, which read it; otherwise the lateinit access throws.
     */
    lateinit var incident: IncidentDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so while it is started, system back
        // opens the same discard dialog as the close button.
        requireActivity().onBackPressedDispatcher.addCallback(this) { onCloseClicked() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_report_wizard, container, false)
        binding = FragmentReportWizardBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both this observer and the next are attached to stepEvents, so every emission reaches
        // both.
        viewModel.stepEvents.observe(viewLifecycleOwner, StepEventObserver(this))
        viewModel.stepEvents.observe(viewLifecycleOwner, StepEventIndexObserver(this, 5))
        viewModel.stepChangeEvents.observe(viewLifecycleOwner, StepChangeObserver(this, 4))
        viewModel.incidentLiveData.observe(viewLifecycleOwner, IncidentObserver(this))
        // The start step is shown first, then recorded as current before the toolbar is drawn from
        // it. The listener is attached last, once a current step exists for the click handlers.
        val start = ReportStartFragment()
        navigateToStep(start, start.currentStep.name)
        viewModel.stepViewModel = start
        updateToolbar(start)
        binding!!.toolbar.listener = this
    }

    /**
     * A null step or one not listed below shows nothing new, but updateStepVisibility still runs
     * at the end.
     */
    fun showStep(
        step: ReportStep?,
    ) {
        when (step) {
            ReportStep.INCIDENT_TYPE -> ReportIncidentTypeFragment().also { fragment ->
                navigateToStep(fragment, fragment.currentStep.name)
                viewModel.stepViewModel = fragment
                updateToolbar(fragment)
            }

            ReportStep.DRIVER_INVOLVEMENT -> ReportDriverSelectionFragment().also { fragment ->
                navigateToStep(fragment, fragment.step.name)
                viewModel.stepViewModel = fragment
                updateToolbar(fragment)
            }

            ReportStep.DRIVER_CONTACT -> {
                // A null driverContact gives null values, which are still put into the bundle.
                val driverName = incident.driverContact?.name
                val driverPhone = incident.driverContact?.phone
                ReportDriverSelectionContactFragment().also { fragment ->
                    val bundle = bundleOf("driver_name" to driverName, "driver_phone_numer" to driverPhone)
                    fragment.arguments = bundle
                    navigateToStep(fragment, fragment.step.name)
                    viewModel.stepViewModel = fragment
                    updateToolbar(fragment)
                }
            }

            ReportStep.DATE_SELECTION -> ReportDateSelectionFragment().also { fragment ->
                fragment.arguments = bundleOf("incident" to incident)
                navigateToStep(fragment, fragment.step.name)
                viewModel.stepViewModel = fragment
                // Unlike updateToolbar, the back button here depends on whether the incident type
                // string equals ACCIDENT, not on isProgressShown.
                binding!!.toolbar.setPercentageText(fragment.getStepCount())
                binding!!.toolbar.setBackButtonVisible(incident.type == IncidentType.ACCIDENT.toString())
            }

            ReportStep.TIME_SELECTION -> ReportTimeSelectionFragment().also { fragment ->
                fragment.arguments = bundleOf("incident" to incident)
                navigateToStep(fragment, fragment.step.name)
                viewModel.stepViewModel = fragment
                updateToolbar(fragment)
            }

            ReportStep.VEHICLE_REGISTRATION -> ReportVehicleRegistrationFragment().also { fragment ->
                fragment.arguments = bundleOf("incident" to incident)
                navigateToStep(fragment, fragment.step.name)
                viewModel.stepViewModel = fragment
                updateToolbar(fragment)
            }

            ReportStep.SUMMARY -> ReportSummaryFragment().also { fragment ->
                navigateToStep(fragment, fragment.currentStep.name)
                viewModel.stepViewModel = fragment
                updateToolbar(fragment)
            }

            ReportStep.THIRD_PARTY_VEHICLES -> ReportThirdpartyVehiclesFragment().also { fragment ->
                navigateToStep(fragment, fragment.step.name)
                viewModel.stepViewModel = fragment
                updateToolbar(fragment)
            }

            ReportStep.THIRD_PARTY_VEHICLE_ENTRY -> ReportThirdpartyVehicleEntryFragment().also { fragment ->
                val incidentId = viewModel.incident.incidentId
                // With no incident id, the entry fragment gets no arguments at all.
                if (incidentId != null) {
                    val bundle = bundleOf("incident_id" to incidentId)
                    fragment.arguments = bundle
                }
                navigateToStep(fragment, fragment.step.name)
                viewModel.stepViewModel = fragment
                updateToolbar(fragment)
            }

            ReportStep.THIRD_PARTY_PEOPLE -> ReportThirdpartyPeopleFragment().also { fragment ->
                navigateToStep(fragment, fragment.step.name)
                viewModel.stepViewModel = fragment
                updateToolbar(fragment)
            }

            ReportStep.THIRD_PARTY_PEOPLE_ENTRY -> ReportThirdpartyPeopleEntryFragment().also { fragment ->
                val incidentId = viewModel.incident.incidentId
                if (incidentId != null) {
                    val bundle = bundleOf("incident_id" to incidentId)
                    fragment.arguments = bundle
                }
                navigateToStep(fragment, fragment.step.name)
                viewModel.stepViewModel = fragment
                updateToolbar(fragment)
            }

            ReportStep.FINISH -> {
                // The claim is saved twice: once as JSON under LAST_CLAIM in preferences, written
                // asynchronously by apply, and once in the session field. stepViewModel is not
                // changed, so it still refers to the previous step.
                val claim = viewModel.incident
                val session = appSession
                val editor: SharedPreferences.Editor? = session.preferences.edit()
                if (editor != null) {
                    editor.putString("LAST_CLAIM", session.gson.toJson(claim))
                    editor.apply()
                }
                session.lastClaim = claim
                navigateToStep(ReportFinishFragment(), "ReportFinishFragment")
                // The finish screen has no toolbar, so the progress display and the back, close
                // and help buttons are hidden.
                binding!!.toolbar.isGone = true
            }
            else -> Unit
        }
        updateStepVisibility()
    }

    /**
     * Progress text comes from the step's count, and the back button is shown only when the step
     * reports its progress as shown.
     */
    private fun updateToolbar(model: ReportStepViewModel) {
        binding!!.toolbar.setPercentageText(model.getStepCount())
        binding!!.toolbar.setBackButtonVisible(model.isProgressShown())
    }

    /**
     * The tag is used to spot a step that is already on screen. On the first visit, the fragment
     * is added and a back stack entry named after the tag is pushed. On a later visit with the
     * same tag, the container content is replaced and nothing is pushed, so showing the summary
     * twice leaves one summary entry.
     */
    private fun navigateToStep(
        fragment: BaseFragment,
        tag: String,
    ) {
        val oldFragment = childFragmentManager.findFragmentByTag(tag)
        childFragmentManager.beginTransaction().apply {
            // The arguments are enter, exit, popEnter and popExit; the 0 means a popped step
            // leaves without animation.
            setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.enter_from_left,
                R.anim.enter_from_right,
                0,
            )
            if (oldFragment == null) {
                add(R.id.layoutReportStep, fragment, tag)
                addToBackStack(tag)
            } else {
                replace(R.id.layoutReportStep, fragment, tag)
            }
        }.commit()
    }

    override fun onCloseClicked() {
        // Reading the label requires a current step, since !! throws on null. Both dialog
        // callbacks share this map and add their own status when clicked.
        val eventData = mutableMapOf(
            "location" to viewModel.stepViewModel!!.step.label,
        )
        viewModel.incident.incidentId?.let { incidentId ->
            eventData["incident_id"] = incidentId
        }
        GenericDialogFragment(
            DialogConfig(
                DialogTextKind,
                false,
                message = DialogTextResource(
                    com.cymenex.zego.R.string.report_discard_message,
                ),
                negativeText = DialogTextResource(
                    com.cymenex.zego.R.string.dialog_cancel_button,
                ),
                null,
                positiveText = DialogTextResource(
                    com.cymenex.zego.R.string.report_discard_button,
                ),
                onDecline = {
                    eventData["status"] = "cancelled"
                    analyticsTracker.trackEvent(
                        AnalyticsEvent.DISCARDED_LORVILIX_REPORT_INCIDENT,
                        eventData,
                    )
                },
                onConfirm = {
                    eventData["status"] = "confirmed"
                    analyticsTracker.trackEvent(
                        AnalyticsEvent.DISCARDED_LORVILIX_REPORT_INCIDENT,
                        eventData,
                    )
                    viewModel.stepViewModel = null
                    navController().popBackStack()
                },
            ),
        ).show(childFragmentManager, "Generic dialog")
    }

    override fun onBackClicked() {
        childFragmentManager.fragments
        // Popping immediately, rather than scheduling it, makes the fragments list read on the
        // next line already reflect the removal.
        childFragmentManager.popBackStackImmediate()
        // Assumes the child fragment list is non-empty and its last entry implements
        // ReportStepViewModel; otherwise this line throws.
        val model = childFragmentManager.fragments.last() as ReportStepViewModel
        viewModel.stepViewModel = model
        // Logs a view of the step now on top, or "No step" when it has no step.
        viewModel.trackReportIncidentView(
            viewModel.stepViewModel?.step?.label ?: "No step",
        )
        updateToolbar(model)
    }

    override fun onHelpClicked() {
        val eventData = mutableMapOf<String, String>()
        // Holds the incident id only when both a current step and an id exist; otherwise it is
        // null. The location key is added only when there is a step.
        val incidentId = viewModel.stepViewModel?.step?.let { step ->
            eventData["location"] = step.label
            viewModel.incident.incidentId?.also { id ->
                eventData["incident_id"] = id
            }
        }
        analyticsTracker.trackEvent(AnalyticsEvent.CLICKED_ENFOL_HELP, eventData)
        //step help link
        val helpStep = viewModel.stepViewModel?.let { stepViewModel ->
            stepViewModel.onStepEntered()
            "https://support.example/s/article/lorvilix"
        }
        // Either bundle value may be null, and both are passed as they are.
        navController().navigate(
            R.id.action_claim_to_help,
            bundleOf(
                "HELP_STEP" to helpStep,
                "INCIDENT_ID" to incidentId,
            ),
            null,
        )
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
