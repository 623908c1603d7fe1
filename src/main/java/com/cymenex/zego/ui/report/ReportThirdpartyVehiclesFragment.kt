/*
 * Shows the incident report wizard step that asks whether other vehicles were involved, again as a
 * yes/no radio group with a continue button. The views are inflated and checked in onCreateView,
 * then wired in onViewCreated, which logs the view and restores any answer already stored in the
 * activity-scoped ReportWizardViewModel. The chosen option is kept in selectedOption and in
 * viewModel.incident.thirdpartyVehicles. Continue then routes either to vehicle entry or straight
 * to the people question. The binding is cleared in onDestroyView.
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
import com.google.android.gms.internal.contextmanager.p0_2
import com.zego.design.text.Text
import com.cymenex.zego.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentReportThirdpartyVehiclesBinding

@AndroidEntryPoint
class ReportThirdpartyVehiclesFragment : Hilt_ReportThirdpartyVehiclesFragment(), ReportStepViewModel {

    /**
     * Activity-scoped, so the incident written here is the same object the other wizard steps
     * read.
     */
    private val viewModel: ReportWizardViewModel by activityViewModels()

    override val stepCount: Int?
        get() = 60
    override var step = ReportStep.THIRD_PARTY_VEHICLES
    private var binding: FragmentReportThirdpartyVehiclesBinding? = null
    /**
     * Null until the user picks an option or one is restored; null routes like NO, to
     * THIRD_PARTY_PEOPLE.
     */
    private var selectedOption: ThirdpartyVehiclesOption? = null

    /**
     * Kept in line with the continue listener: YES goes to THIRD_PARTY_VEHICLE_ENTRY, and anything
     * else goes to THIRD_PARTY_PEOPLE.
     */
    override fun nextStep(): ReportStep =
        if (selectedOption == ThirdpartyVehiclesOption.YES) ReportStep.THIRD_PARTY_VEHICLE_ENTRY else ReportStep.THIRD_PARTY_PEOPLE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_report_thirdparty_vehicles, container, false)
        // Tracks the id being looked up so a missing view can be reported by name
        var missingId = R.id.TextReportViewDateSelectionSubtitle
        // missingId always holds the id about to be checked, so when a lookup comes back null the
        // error names that view. The title and subtitle Text views are required but are not stored
        // in the binding.
        if ((p0_2.k(view, R.id.TextReportViewDateSelectionSubtitle) as Text?) != null) {
            missingId = R.id.TextReportViewDateSelectionTitle
            if ((p0_2.k(view, R.id.TextReportViewDateSelectionTitle) as Text?) != null) {
                missingId = R.id.buttonReportThirdpartyVehiclesContinue
                val button = p0_2.k(view, R.id.buttonReportThirdpartyVehiclesContinue) as Button?
                if (button != null) {
                    missingId = R.id.radioReportThirdparty
                    val radioGroup = p0_2.k(view, R.id.radioReportThirdparty) as RadioGroup?
                    if (radioGroup != null) {
                        missingId = R.id.radioReportThirdpartyNo
                        val radioNo = p0_2.k(view, R.id.radioReportThirdpartyNo) as RadioButton?
                        if (radioNo != null) {
                            missingId = R.id.radioReportThirdpartyYes
                            val radioYes = p0_2.k(view, R.id.radioReportThirdpartyYes) as RadioButton?
                            if (radioYes != null) {
                                // Requires the layout root to be a ConstraintLayout, or this cast
                                // throws a ClassCastException.
                                val root = view as ConstraintLayout
                                binding = FragmentReportThirdpartyVehiclesBinding(root, button, radioGroup, radioNo, radioYes)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Thrown with the full resource name of the first missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point, binding!! throws until a new view is created.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackReportIncidentView(step.label)
        // Registered before the restore step below, so checking a button there also runs this
        // listener and stores the same option again.
        binding!!.radioReportThirdparty.setOnCheckedChangeListener { _, checkedId ->
            val option = ThirdpartyVehiclesOption.from(checkedId)
            // A checked id that from maps to null leaves the stored answer unchanged.
            if (option != null) {
                selectedOption = option
                viewModel.incident.thirdpartyVehicles = option
            }
        }
        binding!!.buttonReportThirdpartyVehiclesContinue.setOnClickListener {
            val nextStep = when (selectedOption) {
                ThirdpartyVehiclesOption.YES -> ReportStep.THIRD_PARTY_VEHICLE_ENTRY
                else -> ReportStep.THIRD_PARTY_PEOPLE
            }
            viewModel.pushStep(nextStep)
        }

        // Restores the earlier answer when the user returns to this step. For example, NO checks
        // the No button and Continue then pushes THIRD_PARTY_PEOPLE, while null leaves both
        // buttons unchecked.
        val thirdpartyVehicles = viewModel.incident.thirdpartyVehicles
        selectedOption = thirdpartyVehicles
        thirdpartyVehicles?.let {
            when (it) {
                ThirdpartyVehiclesOption.YES -> binding!!.radioReportThirdpartyYes.isChecked = true
                ThirdpartyVehiclesOption.NO -> binding!!.radioReportThirdpartyNo.isChecked = true
                else -> {}
            }
        }
    }

    override fun showsProgress(): Boolean = true

    override fun clearStep() {}

    companion object
}
