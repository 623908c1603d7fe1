/*
 * Shows the incident report wizard step that asks whether other people were involved, using a
 * yes/no radio group and a continue button. onCreateView inflates the layout, checks that each
 * required view is present and builds the binding. onViewCreated then logs the view, wires the
 * listeners and restores any earlier answer from the activity-scoped ReportWizardViewModel. A
 * checked option is stored both in selectedOption and in viewModel.incident, so the answer
 * outlives this view, and Continue pushes the next step chosen from it. The binding exists only
 * between onCreateView and onDestroyView.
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
import databinding.FragmentReportThirdpartyPeopleBinding

@AndroidEntryPoint
class ReportThirdpartyPeopleFragment : Hilt_ReportThirdpartyPeopleFragment(), ReportStepViewModel {

    /**
     * Scoped to the activity, so wizard fragments hosted by that activity share this instance and
     * its incident.
     */
    val viewModel: ReportWizardViewModel by activityViewModels()

    override val stepCount: Int?
        get() = 80
    override var step = ReportStep.THIRD_PARTY_PEOPLE
    private var binding: FragmentReportThirdpartyPeopleBinding? = null
    /**
     * Stays null until the user picks an option or one is restored from the incident; null is
     * treated like NO when choosing the next step.
     */
    private var selectedOption: ThirdpartyPeopleOption? = null

    /**
     * Must agree with the branch in the continue button's listener: YES leads to
     * THIRD_PARTY_PEOPLE_ENTRY, while NO or no answer leads to SUMMARY.
     */
    override fun nextStep(): ReportStep =
        if (selectedOption == ThirdpartyPeopleOption.YES) ReportStep.THIRD_PARTY_PEOPLE_ENTRY else ReportStep.SUMMARY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_report_thirdparty_people, container, false)
        // Tracks the id being looked up so a missing view can be reported by name
        var missingId = R.id.TextReportViewDateSelectionSubtitle
        // Views are checked in layout order, and missingId is advanced before each lookup, so the
        // exception names the first id that came back null. The two Text views are only checked
        // and are not kept in the binding.
        if ((p0_2.k(view, R.id.TextReportViewDateSelectionSubtitle) as Text?) != null) {
            missingId = R.id.TextReportViewDateSelectionTitle
            if ((p0_2.k(view, R.id.TextReportViewDateSelectionTitle) as Text?) != null) {
                missingId = R.id.buttonReportThirdpartyPeopleContinue
                val button = p0_2.k(view, R.id.buttonReportThirdpartyPeopleContinue) as Button?
                if (button != null) {
                    missingId = R.id.radioReportThirdpartyPeople
                    val radioGroup = p0_2.k(view, R.id.radioReportThirdpartyPeople) as RadioGroup?
                    if (radioGroup != null) {
                        missingId = R.id.radioReportThirdpartyPeopleNo
                        val radioNo = p0_2.k(view, R.id.radioReportThirdpartyPeopleNo) as RadioButton?
                        if (radioNo != null) {
                            missingId = R.id.radioReportThirdpartyPeopleYes
                            val radioYes = p0_2.k(view, R.id.radioReportThirdpartyPeopleYes) as RadioButton?
                            if (radioYes != null) {
                                // Assumes the layout's top element is a ConstraintLayout; any
                                // other root type fails here with a ClassCastException instead of
                                // the missing-view error.
                                val root = view as ConstraintLayout
                                binding = FragmentReportThirdpartyPeopleBinding(root, button, radioGroup, radioNo, radioYes)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; any binding!! access after this point throws until
        // onCreateView runs again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackReportIncidentView(step.label)
        // The listener is set before the saved answer is restored below, so setting isChecked
        // there also runs it and writes the same option back to the incident.
        binding!!.radioReportThirdpartyPeople.setOnCheckedChangeListener { _, checkedId ->
            val option = ThirdpartyPeopleOption.from(checkedId)
            // When from gives null for the checked id, the previous answer is kept as it was.
            if (option != null) {
                selectedOption = option
                viewModel.incident.thirdpartyPeople = option
            }
        }
        binding!!.buttonReportThirdpartyPeopleContinue.setOnClickListener {
            val nextStep = when (selectedOption) {
                ThirdpartyPeopleOption.YES -> ReportStep.THIRD_PARTY_PEOPLE_ENTRY
                else -> ReportStep.SUMMARY
            }
            viewModel.pushStep(nextStep)
        }

        // Restores an answer already kept in the shared incident. If it is YES, the Yes button is
        // checked and Continue leads to THIRD_PARTY_PEOPLE_ENTRY. If it is null, both buttons stay
        // unchecked and Continue leads to SUMMARY.
        val thirdpartyPeople = viewModel.incident.thirdpartyPeople
        selectedOption = thirdpartyPeople
        thirdpartyPeople?.let {
            when (it) {
                ThirdpartyPeopleOption.YES -> binding!!.radioReportThirdpartyPeopleYes.isChecked = true
                ThirdpartyPeopleOption.NO -> binding!!.radioReportThirdpartyPeopleNo.isChecked = true
                else -> {}
            }
        }
    }

    override fun showsProgress(): Boolean = true

    override fun clearStep() {}

    companion object
}
