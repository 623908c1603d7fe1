/*
 * Asks whether the user or someone else drove, stores the answer on the shared incident, and
 * chooses the next report step from it. onCreateView checks the required views and builds the
 * binding. onViewCreated attaches the radio-group listener and the Continue handler, records a
 * view event, and restores any option already stored on the incident. Continue writes
 * selectedOption to the incident, then records an analytics event and emits the current step.
 * nextStep reads selectedOption, so it must be set first.
 */
package com.cymenex.zego.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import at.AnalyticsEvent
import at.AnalyticsTracker
import com.google.android.gms.internal.contextmanager.p0_2
import com.zego.design.text.Text
import com.cymenex.zego.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import wg.DialogHelper
import wt.SelectionFragmentBinding

@AndroidEntryPoint
class ReportDriverSelectionFragment : Hilt_ReportDriverSelectionFragment(), ReportStepViewModel {
    /**
     * Activity-scoped, so it is shared with the other report steps, including the contact form
     * that follows.
     */
    private val viewModel: ReportWizardViewModel by activityViewModels()

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var selectedOption: DriverSelectionOption

    private var _binding: SelectionFragmentBinding? = null
    private val binding: SelectionFragmentBinding
        get() = _binding!!

    @Inject lateinit var analytics: AnalyticsTracker

    override val isProgressShown = false

    override val stepCount = 20

    override val step: ReportStep = ReportStep.DRIVER_INVOLVEMENT

    /**
     * For example, SOMEONE_ELSE leads to DRIVER_CONTACT and the contact form, while ME skips
     * straight to DATE_SELECTION.
     */
    override val nextStep: ReportStep
        get() {
            return when (selectedOption) {
                DriverSelectionOption.ME -> ReportStep.DATE_SELECTION
                DriverSelectionOption.SOMEONE_ELSE -> ReportStep.DRIVER_CONTACT
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_report_driver_selection, container, false)

        // Every required child view must be present, otherwise the missing one is reported
        var id = R.id.TextReportViewNoReportsTitle
        // As in the contact form, id keeps the last id tried, so the exception names the first
        // missing view.
        if (p0_2.k(view, id) as Text? != null) {
            id = R.id.buttonReportDriverSelectionContinue
            val button = p0_2.k(view, id) as Button?
            if (button != null) {
                id = R.id.radioReportDriverType
                val radioGroup = p0_2.k(view, id) as RadioGroup?
                if (radioGroup != null) {
                    id = R.id.radioReportDriverTypeMe
                    if (p0_2.k(view, id) as RadioButton? != null) {
                        id = R.id.radioReportDriverTypeSomeone
                        if (p0_2.k(view, id) as RadioButton? != null) {
                            val layout = view as ConstraintLayout
                            _binding = SelectionFragmentBinding(layout, button, radioGroup)
                            return layout
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener receives this fragment.
        binding.radioReportDriverType.setOnCheckedChangeListener(RadioCheckedListener(this))

        viewModel.trackReportIncidentView(step.label)

        binding.buttonReportDriverSelectionContinue.setOnClickListener { saveAlternateDriver() }

        // Restores an earlier answer when the user returns to this step. If none is stored,
        // selectedOption stays unset.
        viewModel.incident.getAlternateDriverOption()?.let { selectedDriver ->
            selectedOption = selectedDriver
        }
    }

    override fun onStepAction() {}

    private fun saveAlternateDriver() {
        // Runs after the choice has been written to the incident, and reports it with the incident
        // id.
        val onResult = { result: Boolean ->
            if (result) {
                val incident = viewModel.incident
                // Reads the option back from the incident. ME is sent as "owner", SOMEONE_ELSE as
                // "someone else", and no stored option as null.
                val driverInfo = when (incident.getAlternateDriverOption()) {
                    DriverSelectionOption.ME -> "owner"
                    DriverSelectionOption.SOMEONE_ELSE -> "someone else"
                    else -> null
                }

                analytics.trackEvent(
                    AnalyticsEvent.SELECTED_LORVILIX_DRIVER_INFO,
                    mutableMapOf("driver_info" to driverInfo, "incident_id" to incident.incidentId)
                )

                viewModel.emitCurrentStep()
            } else {
                DialogHelper.showErrorDialog(childFragmentManager)
            }
        }
        // With nothing selected, Continue does nothing: nothing is stored, tracked or emitted.
        if (!::selectedOption.isInitialized) return
        // The option is stored directly on the incident, and onResult is then called with true.
        viewModel.incident.setAlternateDriverOptions(selectedOption)
        onResult(true)
    }

    companion object
}
