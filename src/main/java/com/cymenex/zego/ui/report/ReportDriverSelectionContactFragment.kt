/*
 * Shows the incident-report form where the user enters another driver's name and phone number,
 * then saves them through the activity-scoped report view model. onCreateView checks that every
 * required view is present and builds the binding, and onViewCreated records a view event and
 * fills the fields from the fragment arguments. onStart wires Continue to storeData, which sends
 * both values to the view model and handles the result on the UI thread. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.cymenex.zego.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import at.AnalyticsTracker
import com.google.android.gms.internal.contextmanager.p0_2
import com.zego.design.text.Text
import com.cymenex.zego.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import wg.DialogHelper
import wt.ContactFragmentBinding

@AndroidEntryPoint
class ReportDriverSelectionContactFragment : Hilt_ReportDriverSelectionContactFragment(), ReportStepViewModel {
    /**
     * Scoped to the host activity, so every report step shown by that activity shares this
     * instance and the incident it holds.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val viewModel: ReportWizardViewModel by activityViewModels()

    /**
     * Filled from the arguments on first creation and replaced with the field text when Continue
     * is pressed.
     */
    private var driverName: String? = null
    private var driverPhone: String? = null

    private var _binding: ContactFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: ContactFragmentBinding
        get() = _binding!!

    @Inject lateinit var analytics: AnalyticsTracker

    override val isProgressShown = true

    override val stepCount = 20

    override val step: ReportStep = ReportStep.DRIVER_CONTACT

    /**
     * Fixed, so it does not depend on what was entered.
     */
    override val nextStep: ReportStep
        get() = ReportStep.DATE_SELECTION

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_report_driver_selection_contact, container, false)

        // Every required child view must be present, otherwise the missing one is reported
        var id = R.id.TextReportDriverSelectionContactTitle
        // id always holds the last id tried, so the exception below names the first missing view;
        // for example, if the name field is absent, the message names
        // editDriverSelectionContactName.
        if (p0_2.k(view, id) as Text? != null) {
            id = R.id.buttonReportDriverSelectionContactContinue
            val button = p0_2.k(view, id) as Button?
            if (button != null) {
                id = R.id.editDriverSelectionContactName
                val nameEdit = p0_2.k(view, id) as EditText?
                if (nameEdit != null) {
                    id = R.id.editDriverSelectionContactPhone
                    val phoneEdit = p0_2.k(view, id) as EditText?
                    if (phoneEdit != null) {
                        id = R.id.layoutReportDriverContactFields
                        if (p0_2.k(view, id) as LinearLayout? != null) {
                            // Throws ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            val layout = view as ConstraintLayout
                            _binding = ContactFragmentBinding(layout, button, nameEdit, phoneEdit)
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
        // Dropping the binding stops the fragment from holding views that are being destroyed.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val bundle = Bundle()
        bundle.putString("driver_name", driverName)
        bundle.putString("driver_phone_numer", driverPhone)
    }

    override fun onStart() {
        super.onStart()

        // setOnClickListener replaces any earlier listener, so repeated onStart calls do not stack
        // handlers.
        binding.buttonReportDriverSelectionContactContinue.setOnClickListener {
            storeData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackReportIncidentView(step.label)

        // Fields are filled from the arguments only on first creation, and blank values are
        // skipped; for example, a name of "  " leaves the field empty.
        if (savedInstanceState == null) {
            driverName = arguments?.getString("driver_name")
            driverPhone = arguments?.getString("driver_phone_numer")

            driverName?.let { name ->
                if (name.isNotBlank()) binding.editDriverSelectionContactName.setText(name)
            }
            driverPhone?.let { number ->
                if (number.isNotBlank()) binding.editDriverSelectionContactPhone.setText(number)
            }
        }
    }

    override fun onStepAction() {}

    private fun storeData() {
        // text.toString() never returns null, so the checkNotNull calls below always pass, and an
        // empty field is sent as "".
        driverName = binding.editDriverSelectionContactName.text.toString()
        driverPhone = binding.editDriverSelectionContactPhone.text.toString()

        // The result is posted through runOnUiThread before the UI is touched. If the fragment has
        // no activity at that point, the result is dropped, so neither the next step nor the error
        // dialog is shown.
        viewModel.updateIncidentAddAlternateDriver(checkNotNull(driverName), checkNotNull(driverPhone)) { result ->
            activity?.runOnUiThread(RunOnUiRunnable({ saveResult ->
                if (saveResult) viewModel.emitCurrentStep() else DialogHelper.showErrorDialog(childFragmentManager)
            }, result))
        }
    }

    companion object
}
