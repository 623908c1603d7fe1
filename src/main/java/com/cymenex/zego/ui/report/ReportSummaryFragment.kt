/*
 * Shows the final summary step of an incident-report wizard and submits the finished report. When
 * the view is created it reads the incident held by the activity-scoped ReportWizardViewModel,
 * fills the fixed summary rows, and hides the accident-only rows for other incident types. It then
 * adds one row for each third-party vehicle and each third-party person. Tapping a row that has
 * this fragment as its listener calls onReportStepSelected, which tracks the step and posts it as
 * the current step event. The submit button first writes the incident back to the view model and
 * then submits it. On success it tracks an analytics event and re-emits the current step; on
 * failure it shows an error dialog.
 */
package com.cymenex.zego.ui.report

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.cymenex.zego.R
import com.cymenex.zego.ui.custom.ZegoReportSummaryItem
import com.cymenex.zego.ui.custom.ZegoReportSummaryItemListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentReportSummaryBinding
import dialog.DialogHelper
import domain.ThirdPartyInvolvement
import javax.inject.Inject
import util.Event
import util.TextFormatter

@AndroidEntryPoint
class ReportSummaryFragment :
    Fragment(),
    ReportStepViewModel,
    ZegoReportSummaryItemListener {

    /**
     * Scoped to the activity, so this fragment reads the same incident that the earlier wizard
     * step fragments filled in.
     */
    private val viewModel: ReportWizardViewModel by activityViewModels()

    @Suppress("MemberVisibilityCanBePrivate")
    @Inject lateinit var analyticsTracker: AnalyticsTracker

    private var _binding: FragmentReportSummaryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException through the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Fixed at SUMMARY, and the private setter means only this class can change it.
     */
    override var currentStep: ReportStep = ReportStep.SUMMARY
        private set

    /**
     * Summary rows call this when tapped. It records the screen name of the target step and then
     * sets the step as the new value of currentStepEvent so that its observers can react.
     */
    override fun onReportStepSelected(step: ReportStep) {
        viewModel.trackEvent(step.screenName)
        viewModel.currentStepEvent.value = Event(step)
    }

    override val stepCount: Int? = 100

    override fun onStepEntered() = Unit

    /**
     * After the summary, the wizard moves on to FINISH.
     */
    override val nextStep: ReportStep = ReportStep.FINISH

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive while
        // the fragment itself is still retained.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created, so coming back to the summary from an edited step
        // records the screen again.
        viewModel.trackEvent(currentStep.screenName)

        binding.buttonReportSummarySubmit.setOnClickListener {
            // submitIncident delivers the result on the UI thread, so the analytics call, the step
            // emission and the dialog below all run there.
            submitIncident { success ->
                if (success) {
                    analyticsTracker.track(
                        AnalyticsEvent.SUBMITTED_LORVILIX_INCIDENT,
                        mutableMapOf("incident_id" to viewModel.incident.id)
                    )
                    viewModel.emitCurrentStep()
                } else {
                    // Uses childFragmentManager so the dialog is tied to this fragment.
                    DialogHelper.showErrorDialog(childFragmentManager)
                }
            }
        }

        with(viewModel.incident) {
            binding.apply {
                // Each accident-only row is visible only when the stored incidentTypeName string
                // equals IncidentType.ACCIDENT.toString(); for any other name, or a null name, all
                // five of these views are hidden.
                itemReportSummaryDriver.isVisible = incidentTypeName == IncidentType.ACCIDENT.toString()
                itemReportSummaryDriverDetails.isVisible = incidentTypeName == IncidentType.ACCIDENT.toString()

                itemReportSummaryOtherVehicles.isVisible = incidentTypeName == IncidentType.ACCIDENT.toString()
                layoutReportSummaryOtherIndividualsInvolved.isVisible = incidentTypeName == IncidentType.ACCIDENT.toString()
                itemReportSummaryOtherIndividuals.isVisible = incidentTypeName == IncidentType.ACCIDENT.toString()
            }

            // Maps the incident type to a display label; a null incidentType passes null to
            // setValue.
            binding.itemReportSummaryIncidentType.setValue(
                when (incidentType) {
                    IncidentType.ACCIDENT -> "Accident"
                    IncidentType.THEFT -> "Theft"
                    IncidentType.GLASS -> "Glass damage only"
                    IncidentType.FIRE -> "Fire"
                    IncidentType.OTHER_DAMAGE -> "Other damage"
                    null -> null
                }
            )

            // When driverSelection is null, no driver value is set and the visibility set above
            // stays. ME hides the driver details row. Any other option shows it with the name and
            // phone on two lines; if driverContact is null, each line reads "null".
            driverSelection?.let { selection ->
                when (selection) {
                    DriverSelectionOption.ME -> {
                        binding.itemReportSummaryDriver.setValue(getString(R.string.report_incident_driver_me))
                        binding.itemReportSummaryDriverDetails.isVisible = false
                    }
                    else -> {
                        binding.itemReportSummaryDriverDetails.isVisible = true
                        binding.itemReportSummaryDriver.setValue(getString(R.string.report_incident_driver_someone_else))
                        binding.itemReportSummaryDriverDetails.setValue(
                            "${driverContact?.name}\n${driverContact?.phone}"
                        )
                    }
                }
            }

            // Every option other than NO, including null, takes the yes branch and lists the
            // vehicles.
            if (thirdPartyVehiclesOption == ThirdpartyVehiclesOption.NO) {
                binding.itemReportSummaryOtherVehicles.setValue(getString(R.string.report_thirdparty_vehicles_no))
                binding.layoutReportSummaryOtherVehicleDetails.isVisible = false
            } else {
                binding.itemReportSummaryOtherVehicles.setValue(getString(R.string.report_thirdparty_vehicles_yes))
                // Builds one row per vehicle. For two vehicles, row 0 keeps its header and gets
                // the section title, while row 1 hides its header and gets an empty title, so the
                // rows read as one block. Tapping either row opens THIRD_PARTY_VEHICLE_ENTRY.
                for ((index, vehicle) in thirdPartyVehicles.withIndex()) {

                    val itemVehicle =
                        ZegoReportSummaryItem(requireContext()).apply {
                            if (index > 0) {
                                binding.header.isVisible = false
                            }
                            listener = this@ReportSummaryFragment
                            reportStep = ReportStep.THIRD_PARTY_VEHICLE_ENTRY
                        }

                    // Four lines in a fixed order (registration, make, model, colour), each passed
                    // through TextFormatter.formatValue.
                    val details =
                        TextFormatter.formatValue(vehicle.registration) + "\n" +
                                TextFormatter.formatValue(vehicle.make) + "\n" +
                                TextFormatter.formatValue(vehicle.model) + "\n" +
                                TextFormatter.formatValue(vehicle.colour)
                    if (index == 0) {
                        itemVehicle.setTitleAndValue(
                            getString(R.string.report_summary_title_other_vehicles_involved), details
                        )
                    } else {
                        itemVehicle.setTitleAndValue("", details)
                    }
                    // onViewCreated already runs on the UI thread, where Activity.runOnUiThread
                    // runs the action at once, so the rows are added in list order. If the
                    // fragment has no activity, the row is not added.
                    activity?.runOnUiThread {
                        binding.layoutReportSummaryOtherVehicleDetails.addView(itemVehicle)
                    }
                }
            }

            // Unlike the vehicle branch, NO leaves the people details layout as it is; that layout
            // was already hidden above for non-accident incidents.
            if (thirdPartyPeopleOption == ThirdpartyPeopleOption.NO) {
                binding.itemReportSummaryOtherIndividuals.setValue(getString(R.string.report_thirdparty_people_no))
            } else {
                binding.itemReportSummaryOtherIndividuals.setValue(getString(R.string.report_thirdparty_people_yes))
                for ((thirdPartyPeopleIndex, thirdPartyPersonDetails) in thirdPartyPeople.withIndex()) {
                    val itemPeople =
                        ZegoReportSummaryItem(requireContext()).apply {
                            // The header is hidden for every person after the first, the same as
                            // for the vehicle rows.
                            if (thirdPartyPeopleIndex > 0) {
                                binding.header.isVisible = false
                            }

                            listener = this@ReportSummaryFragment
                            reportStep = ReportStep.THIRD_PARTY_PEOPLE_ENTRY
                        }
                    // Three lines: the involvement label, then the name, then the contact. Each
                    // goes through TextFormatter.formatValue, and a null involvement passes null
                    // to it.
                    val infoValue = "${
                        TextFormatter.formatValue(
                            when (thirdPartyPersonDetails.involvement) {
                                ThirdPartyInvolvement.PASSENGER_IN_MY_VEHICLE -> {
                                    getString(R.string.zego_report_thirdparty_people_involve_option_passenger_my_vehicle)
                                }

                                ThirdPartyInvolvement.PASSENGER_IN_ANOTHER_VEHICLE -> {
                                    getString(R.string.zego_report_thirdparty_people_involve_option_passenger_another_vehicle)
                                }

                                ThirdPartyInvolvement.CYCLIST -> {
                                    getString(R.string.zego_report_thirdparty_people_involve_option_cyclist)
                                }

                                ThirdPartyInvolvement.PEDESTRIAN -> {
                                    getString(R.string.zego_report_thirdparty_people_involve_option_pedestrian)
                                }

                                ThirdPartyInvolvement.WITNESS -> {
                                    getString(R.string.zego_report_thirdparty_people_involve_option_witness)
                                }

                                null -> null
                            }
                        )
                    }\n${TextFormatter.formatValue(thirdPartyPersonDetails.name)}\n${TextFormatter.formatValue(thirdPartyPersonDetails.contact)}"

                    // Only the first person row carries the section title; later rows get an empty
                    // title and join the same block.
                    if (thirdPartyPeopleIndex == 0) {
                        itemPeople.setTitleAndValue(
                            getString(
                                R.string.report_summary_title_other_individuals_details_involved
                            ),
                            infoValue
                        )
                    } else {
                        itemPeople.setTitleAndValue("", infoValue)
                    }
                    activity?.runOnUiThread {
                        binding.layoutReportSummaryOtherIndividualsInvolved.addView(itemPeople)
                    }
                }
            }

            // These three values are shown as stored, without formatting.
            binding.itemReportSummaryDate.setValue(date)
            binding.itemReportSummaryTime.setValue(time)
            binding.itemReportSummaryVehicleRegistration.setValue(vehicleRegistration)
        }

        // Tells each fixed row which wizard step it stands for, so a tap can hand that step to
        // onReportStepSelected.
        binding.itemReportSummaryIncidentType.reportStep = ReportStep.INCIDENT_TYPE
        binding.itemReportSummaryDriver.reportStep = ReportStep.DRIVER_INVOLVEMENT
        binding.itemReportSummaryDriverDetails.reportStep = ReportStep.DRIVER_CONTACT

        binding.itemReportSummaryDate.reportStep = ReportStep.DATE_SELECTION
        binding.itemReportSummaryTime.reportStep = ReportStep.TIME_SELECTION
        binding.itemReportSummaryVehicleRegistration.reportStep = ReportStep.VEHICLE_REGISTRATION
        binding.itemReportSummaryOtherVehicles.reportStep = ReportStep.THIRD_PARTY_VEHICLES
        binding.itemReportSummaryOtherIndividuals.reportStep = ReportStep.THIRD_PARTY_PEOPLE

        // Makes this fragment the tap handler for the fixed rows; the dynamic vehicle and people
        // rows were given it when they were built.
        binding.itemReportSummaryDriver.listener = this
        binding.itemReportSummaryDriverDetails.listener = this

        binding.itemReportSummaryDate.listener = this
        binding.itemReportSummaryTime.listener = this
        binding.itemReportSummaryVehicleRegistration.listener = this
        binding.itemReportSummaryOtherVehicles.listener = this
        binding.itemReportSummaryOtherIndividuals.listener = this
    }

    override val shouldHideProgress: Boolean = false

    // Delivers the submission result on the UI thread
    private fun submitIncident(onResult: (Boolean) -> Unit) {
        // Passes the current incident to updateIncident before submitting, so whatever that update
        // does takes effect before submitIncident runs.
        viewModel.updateIncident(viewModel.incident)
        viewModel.submitIncident { success ->
            activity?.runOnUiThread { onResult(success) }
        }
    }

    companion object
}
