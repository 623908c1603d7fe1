/*
 * Builds the report wizard step where the user confirms or enters a vehicle registration number,
 * then saves it through the activity-scoped wizard view model. onCreateView inflates the layout,
 * checks the required child views and wraps them in a binding that lives until onDestroyView
 * clears it. onViewCreated restores the incident, wires the continue, edit and text-change
 * handlers, and either shows a registration already on the incident or asks the view model for
 * one. The manualEntry flag picks which view the continue handler reads the number from, and
 * getNextStep branches on the incident type.
 */
package com.cymenex.zego.ui.report

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.google.android.gms.internal.contextmanager.p0_2
import com.zego.design.text.Text
import com.cymenex.zego.R
import component.AlertSpecification
import component.StringSpecification
import databinding.FragmentReportVehicleRegistrationBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.GenericDialog
import incident.IncidentDetails
import strings.resolveString

@AndroidEntryPoint
class ReportVehicleRegistrationFragment : Hilt_ReportVehicleRegistrationFragment(),
    ReportStepViewModel {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in the listeners and
     * in the view model callback assumes the view still exists when they run.
     */
    private var binding: FragmentReportVehicleRegistrationBinding? = null
    /**
     * When true, continue reads the editable input; otherwise it reads the read-only text view.
     */
    var manualEntry: Boolean = false

    /**
     * Starts as a fresh instance but is replaced in onViewCreated by the parcelable from arguments
     * or saved state, which may be null, after which each incident!! use throws.
     */
    var incident: IncidentDetails? = IncidentDetails()

    /**
     * Scoped to the host activity, so every wizard step that asks for ReportWizardViewModel this
     * way shares one instance.
     */
    private val viewModel by activityViewModels<ReportWizardViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_report_vehicle_registration, container, false)
        // The id of the first required view that is missing is reported in the exception
        var missingId = R.id.TextReportVehicleRegistrationTitle
        // The return is reached only when all eight checks pass. The title result is only
        // null-checked and is not kept in the binding. Any failed check falls through to the throw
        // below.
        if ((p0_2.k(view, missingId) as Text?) != null) {
            missingId = R.id.buttonReportVehicleRegistrationContinue
            val continueButton = p0_2.k(view, missingId) as Button?
            if (continueButton != null) {
                missingId = R.id.buttonReportVehicleRegistrationEdit
                val editButton = p0_2.k(view, missingId) as Button?
                if (editButton != null) {
                    missingId = R.id.editReportVehicleRegistrationNumber
                    val numberInput = p0_2.k(view, missingId) as EditText?
                    if (numberInput != null) {
                        missingId = R.id.imageReportVehicleRegistrationNumberStatus
                        val statusImage = p0_2.k(view, missingId) as ImageView?
                        if (statusImage != null) {
                            missingId = R.id.imageReportVehicleRegistrationNumberStatusFailed
                            val statusFailedImage = p0_2.k(view, missingId) as ImageView?
                            if (statusFailedImage != null) {
                                missingId = R.id.report_vehicle_container
                                val vehicleContainer = p0_2.k(view, missingId) as View?
                                if (vehicleContainer != null) {
                                    missingId = R.id.textReportVehicleRegistrationNumber
                                    val numberText = p0_2.k(view, missingId) as Text?
                                    if (numberText != null) {
                                        // The root is cast to ConstraintLayout, passed as the
                                        // binding's first argument and returned as the fragment
                                        // view.
                                        val root = view as ConstraintLayout
                                        binding = FragmentReportVehicleRegistrationBinding(
                                            root,
                                            continueButton,
                                            editButton,
                                            numberInput,
                                            statusImage,
                                            statusFailedImage,
                                            vehicleContainer,
                                            numberText
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id left in missingId into its resource name for the
        // message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // stays alive.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current incident, including any registration number set by continue, so
        // onViewCreated can restore it after recreation.
        outState.putParcelable("incident", incident)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is read only on first creation. After recreation the field is restored
        // from the saved state.
        if (savedInstanceState == null) {
            incident = arguments?.getParcelable("incident")
        } else {
            // If the saved bundle holds no incident, it falls back to the argument.
            incident = savedInstanceState.getParcelable("incident") ?: arguments?.getParcelable("incident")
        }
        // Tracks the view under the label of VEHICLE_REGISTRATION.
        viewModel.trackReportIncidentView(getCurrentStep().label)
        binding!!.buttonReportVehicleRegistrationContinue.setOnClickListener {
            // Shared by both branches below. It posts its work to the UI thread so it can touch
            // dialogs whichever thread calls it. On success it continues, and on failure it shows
            // the save-error dialog. In both cases it then dismisses the loader.
            fun callback(isSuccess: Boolean) {
                requireActivity().runOnUiThread {
                    if (isSuccess) {
                        listener!!.onContinueClicked()
                    } else {
                        GenericDialog(
                            AlertSpecification.Generic(
                                StringSpecification.Empty,
                                false,
                                StringSpecification.Resource(R.string.report_incident_save_error),
                                StringSpecification.Resource(R.string.report_incident_send_again),
                                negativeButton = null
                            )
                        ).showDialog(childFragmentManager, "Generic dialog")
                    }
                    dismissFullScreenLoader()
                }
            }

            // The number is copied onto the incident before validation, so an empty value also
            // ends up stored on it.
            if (manualEntry) {
                incident!!.registrationNumber =
                    binding!!.editReportVehicleRegistrationNumber.text.toString()
            } else {
                incident!!.registrationNumber =
                    binding!!.textReportVehicleRegistrationNumber.text.toString()
            }
            // An empty string from either view shows the enter-registration dialog instead of
            // starting a save.
            if (incident!!.registrationNumber.isNullOrEmpty()) {
                GenericDialog(
                    AlertSpecification.Generic(
                        StringSpecification.Empty,
                        false,
                        StringSpecification.Resource(R.string.report_incident_vehicle_registration_enter_title),
                        StringSpecification.Resource(R.string.dialog_ok_button),
                        negativeButton = null
                    )
                ).showDialog(childFragmentManager, "Generic dialog")
                // Routes through the failure branch of callback, so the loader is dismissed here
                // as well.
                callback(false)
            } else {
                // Only non-empty numbers are sent; the success flag given to onSuccess is
                // forwarded unchanged to callback.
                viewModel.updateIncidentRegistration(
                    incident!!,
                    onSuccess = { callback(it) }
                )
            }
        }

        binding!!.buttonReportVehicleRegistrationEdit.setOnClickListener {
            // Asks the host to switch this step into manual entry.
            listener!!.onEditClicked(manualEntry = true)
        }

        binding!!.editReportVehicleRegistrationNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Continue is enabled only while the input holds at least one character; for
                // example, clearing "AB1" to "" disables it.
                binding!!.buttonReportVehicleRegistrationContinue.isEnabled = s != null && s.isNotEmpty()
            }
        })
        val myIncident = incident!!
        // This uses isNullOrBlank, unlike the isNullOrEmpty check on continue, so a number of only
        // spaces such as "  " is not shown and triggers a lookup instead.
        if (!myIncident.registrationNumber.isNullOrBlank()) {
            binding!!.textReportVehicleRegistrationNumber.text = myIncident.registrationNumber
            binding!!.imageReportVehicleRegistrationNumberStatusFailed.visibility = View.GONE
            binding!!.buttonReportVehicleRegistrationContinue.isEnabled = true
            // Returning skips the view model lookup, so a restored or passed-in number is not
            // overwritten.
            return
        }

        // The result kind decides the UI. Empty marks the container with a red border, shows the
        // failure icon and disables continue. Literal shows the resolved text and enables
        // continue. Any other kind leaves the views as they are.
        viewModel.getRegistrationNumber(
            callback = {
                when (it) {
                    is StringSpecification.Empty -> {
                        binding!!.reportVehicleContainer.setBackgroundResource(R.drawable.rounded_border_red)
                        binding!!.imageReportVehicleRegistrationNumberStatusFailed.visibility = View.VISIBLE
                        binding!!.buttonReportVehicleRegistrationContinue.isEnabled = false
                    }
                    is StringSpecification.Literal -> {
                        binding!!.textReportVehicleRegistrationNumber.text =
                            resolveString(requireContext(), it)
                        binding!!.imageReportVehicleRegistrationNumberStatusFailed.visibility = View.GONE
                        binding!!.buttonReportVehicleRegistrationContinue.isEnabled = true
                    }
                    else -> {}
                }
            },
        )
    }

    companion object

    /**
     * Tells the wizard to show its progress indicator for this step.
     */
    override fun isProgressShown(): Boolean = true

    override fun getCurrentStep(): ReportStep = ReportStep.VEHICLE_REGISTRATION

    override fun getStepCount(): Int? = 50

    override fun getNextStep(): ReportStep {
        // Accidents go on to third-party vehicles; every other type, including a null
        // incidentType, goes to the summary. It throws if incident is null.
        return if (incident!!.incidentType == IncidentType.ACCIDENT) {
            ReportStep.THIRD_PARTY_VEHICLES
        } else {
            ReportStep.SUMMARY
        }

    }

    /**
     * Nothing needs to run when the step is entered.
     */
    override fun onStepEntered() {}
}
