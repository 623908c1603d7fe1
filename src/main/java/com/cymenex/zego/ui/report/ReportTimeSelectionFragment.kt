/*
 * Shows the report wizard's time step, where the user marks the incident as happening just now or
 * picks a time slot. The fragment keeps its own IncidentDetails, taken from saved state or
 * arguments, and sends each radio change at once to the activity-scoped ReportWizardViewModel.
 * Tapping the select radio opens ReportTimeSlotDialogFragment, and the radios refresh when a
 * "time_selection" fragment result arrives. Continue passes the incident to
 * viewModel.updateIncident, whose result goes through UpdateIncidentCallback to
 * ConfirmTimeSelectionCallback.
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
import androidx.fragment.app.setFragmentResultListener
import at.AnalyticsTracker
import com.google.android.gms.internal.contextmanager.p0_2
import com.zego.design.text.Text
import com.cymenex.zego.R
import javax.inject.Inject
import lz.IncidentDetails
import wt.FragmentReportTimeSelectionBinding

class ReportTimeSelectionFragment : Hilt_ReportTimeSelectionFragment(), ReportStepViewModel {

    val viewModel: ReportWizardViewModel by activityViewModels()
    /**
     * onViewCreated replaces this with the saved or argument copy, so the default instance is only
     * seen before then. Later reads use !!.
     */
    var incident: IncidentDetails? = IncidentDetails()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid while the view exists.
     */
    var binding: FragmentReportTimeSelectionBinding? = null

    @Inject
    internal lateinit var analytics: AnalyticsTracker

    companion object

    /**
     * A null timeSelection leaves the checks unchanged. JUST_NOW checks the now radio, and any
     * other option checks the select radio and shows formattedTime as its text.
     */
    fun updateTimeSelection() {
        incident!!.timeSelection?.let {
            when (it) {
                TimeSelectionOption.JUST_NOW -> binding!!.radioReportTimeNow.isChecked = true
                else -> {
                    binding!!.radioReportTimeSelect.isChecked = true
                    binding!!.radioReportTimeSelect.text = incident!!.formattedTime
                }
            }
        }

        // This runs even when timeSelection is null, and it hides the now radio whenever
        // isJustNowAvailable is false.
        binding!!.radioReportTimeNow.visibility = if (incident!!.isJustNowAvailable) View.VISIBLE else View.GONE
    }

    override val isProgressShown = true
    override val stepCount: Int? = 40
    override val currentStep: ReportStep = ReportStep.TIME_SELECTION
    override val nextStep: ReportStep = ReportStep.VEHICLE_REGISTRATION
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_report_time_selection, container, false)
        // Binds the layout's views and fails when a required view is missing.
        var missingId = R.id.TextReportViewTimeSelectionSubtitle
        // missingId moves ahead before each lookup, so the exception names the first view not
        // found. For example, if the title is present but the continue button is not, it names
        // buttonReportTimeSelectionContinue.
        if (p0_2.k<Text>(view, R.id.TextReportViewTimeSelectionSubtitle) != null) {
            missingId = R.id.TextReportViewTimeSelectionTitle
            if (p0_2.k<Text>(view, R.id.TextReportViewTimeSelectionTitle) != null) {
                missingId = R.id.buttonReportTimeSelectionContinue
                val button = p0_2.k<Button>(view, R.id.buttonReportTimeSelectionContinue)
                if (button != null) {
                    missingId = R.id.radioReportTime
                    val radioGroup = p0_2.k<RadioGroup>(view, R.id.radioReportTime)
                    if (radioGroup != null) {
                        missingId = R.id.radioReportTimeNow
                        val radioNow = p0_2.k<RadioButton>(view, R.id.radioReportTimeNow)
                        if (radioNow != null) {
                            missingId = R.id.radioReportTimeSelect
                            val radioSelect = p0_2.k<RadioButton>(view, R.id.radioReportTimeSelect)
                            if (radioSelect != null) {
                                // The root view is cast to ConstraintLayout, so any other root
                                // type throws ClassCastException here.
                                val layout = view as ConstraintLayout
                                binding = FragmentReportTimeSelectionBinding(
                                    layout,
                                    button,
                                    radioGroup,
                                    radioNow,
                                    radioSelect
                                )
                                return layout
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, so any binding!! access after this throws until onCreateView
        // runs again.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("incident", incident)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On recreation the incident is restored from the saved state.
        incident = savedInstanceState?.getParcelable<IncidentDetails>("incident")
            ?: arguments?.getParcelable<IncidentDetails>("incident")
        viewModel.trackReportIncidentView(currentStep.label)

        val binding = this.binding!!

        // Restores the radios before the checked-change listener is set.
        updateTimeSelection()

        // Both choices clear incidentTime. The fragment's incident is updated and then sent
        // to the view model.
        binding.radioReportTime.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.radioReportTimeNow.id) {
                incident = incident!!.copy(
                    timeSelection = TimeSelectionOption.JUST_NOW,
                    incidentTime = null
                )
                // Each change reaches the view model right away, before Continue is pressed.
                viewModel.updateThenEmit(incident!!)
            } else if (checkedId == binding.radioReportTimeSelect.id) {
                incident = incident!!.copy(
                    timeSelection = TimeSelectionOption.SELECT_TIME,
                    incidentTime = null
                )
                viewModel.updateThenEmit(incident!!)
            }
        }

        binding.radioReportTimeSelect.setOnClickListener {
            // The listener is registered again on each click. A fragment result listener for the
            // same key replaces the earlier one, and this one only reads incident back into the
            // radios.
            setFragmentResultListener("time_selection") { _, _ -> updateTimeSelection() }
            val modalTimeDialog = ReportTimeSlotDialogFragment.createInstance(
                incident!!.apply {
                    timeSelection = TimeSelectionOption.SELECT_TIME
                }
            )
            modalTimeDialog?.show(
                childFragmentManager,
                ReportTimeSlotDialogFragment.TAG
            )
        }

        binding.buttonReportTimeSelectionContinue.setOnClickListener {
            // The step only advances later, in ConfirmTimeSelectionCallback, once the update
            // reports true.
            viewModel.updateIncident(
                incident!!,
                UpdateIncidentCallback(
                    this@ReportTimeSelectionFragment,
                    ConfirmTimeSelectionCallback(this@ReportTimeSelectionFragment)
                )
            )
        }

    }

    override fun onStepEntered() {
        // do nothing
    }
}
