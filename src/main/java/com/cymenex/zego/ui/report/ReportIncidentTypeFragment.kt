/*
 * Shows the incident-type question of the report wizard: the user picks one of five radio buttons,
 * and the continue button hands the chosen IncidentType to the activity-scoped
 * ReportWizardViewModel or shows an error toast when none is chosen. The choice lives in
 * selectedType, is restored from saved state or from the fragment arguments under one shared key,
 * and decides nextStep, so accidents lead to driver questions and every other type goes straight
 * to the date. View references live in a binding that exists only between onCreateView and
 * onDestroyView, and error events from the view model become toasts only while the fragment is
 * resumed.
 */
package com.cymenex.zego.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import com.google.android.gms.internal.contextmanager.p0_2
import com.zego.design.text.Text
import com.cymenex.zego.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentReportIncidentTypeBinding

@AndroidEntryPoint
class ReportIncidentTypeFragment :
	Hilt_ReportIncidentTypeFragment(),
	ReportStepViewModel {

	override val currentStep = ReportStep.INCIDENT_TYPE
	override val stepCount = 10

	/**
	 * Unlike the start screen, which sets false, this step asks for the progress display to be
	 * hidden.
	 */
	override val shouldHideProgress: Boolean = true

	/**
	 * Recomputed on each read from the current choice: null or ACCIDENT gives DRIVER_INVOLVEMENT,
	 * so FIRE, THEFT, GLASS or OTHER_DAMAGE gives DATE_SELECTION and skips the driver steps.
	 */
	override val nextStep: ReportStep
		get() = when (selectedType) {
			null, IncidentType.ACCIDENT -> ReportStep.DRIVER_INVOLVEMENT
			else -> ReportStep.DATE_SELECTION
		}

	private val viewModel: ReportWizardViewModel by activityViewModels()
	/**
	 * Null until a radio button is checked or a value is restored in onViewCreated; read by
	 * nextStep, the continue button and onSaveInstanceState.
	 */
	private var selectedType: IncidentType? = null

	private var _binding: FragmentReportIncidentTypeBinding? = null
	/**
	 * Throws if used before onCreateView sets _binding or after onDestroyView clears it, so it is
	 * only usable while the view exists.
	 */
	private val binding get() = _binding!!

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		val view = inflater.inflate(R.layout.fragment_report_incident_type, container, false)
		// Each required view is looked up in turn; the first one missing is reported
		var missingId = R.id.TextReportViewNoReportsTitle
		if (p0_2.k(view, R.id.TextReportViewNoReportsTitle) as Text? != null) {
			missingId = R.id.buttonReportIncidentContinue
			val button = p0_2.k(view, R.id.buttonReportIncidentContinue) as Button?
			if (button != null) {
				missingId = R.id.radioIncidentTypeAccident
				if (p0_2.k(view, R.id.radioIncidentTypeAccident) as RadioButton? != null) {
					missingId = R.id.radioIncidentTypeFire
					if (p0_2.k(view, R.id.radioIncidentTypeFire) as RadioButton? != null) {
						missingId = R.id.radioIncidentTypeGlass
						if (p0_2.k(view, R.id.radioIncidentTypeGlass) as RadioButton? != null) {
							missingId = R.id.radioIncidentTypeOtherDamage
							if (p0_2.k(view, R.id.radioIncidentTypeOtherDamage) as RadioButton? != null) {
								missingId = R.id.radioIncidentTypeTheft
								if (p0_2.k(view, R.id.radioIncidentTypeTheft) as RadioButton? != null) {
									missingId = R.id.radioReportIncidentType
									val radioGroup = p0_2.k(view, R.id.radioReportIncidentType) as RadioGroup?
									if (radioGroup != null) {
										// The cast requires the layout root to be a
										// ConstraintLayout; only the button and the radio group
										// are kept in the binding.
										val root = view as ConstraintLayout
										_binding = FragmentReportIncidentTypeBinding(root, button, radioGroup)
										return root
									}
								}
							}
						}
					}
				}
			}
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Cleared because the fragment can outlive its view; keeping it would leave the destroyed
		// views reachable.
		_binding = null
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Null is stored too when nothing is chosen, so on recreation the arguments' preset is not
		// used again.
		outState.putSerializable(BUNDLE_SELECTED_TYPE, selectedType)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// A fresh creation takes the preset from the arguments, or null when there are none; a
		// recreation takes the value saved above, so a choice survives rotation.
		if (savedInstanceState == null) {
			selectedType = arguments?.getSerializable(BUNDLE_SELECTED_TYPE) as IncidentType?
		} else {
			selectedType = savedInstanceState.getSerializable(BUNDLE_SELECTED_TYPE) as IncidentType?
		}

		viewModel.trackReportIncidentView(currentStep.label)

		// Tied to the view lifecycle, so events stop arriving after onDestroyView; showErrorToast
		// filters them further.
		viewModel.errorEvents.observe(viewLifecycleOwner, ::showErrorToast)

		binding.radioReportIncidentType.setOnCheckedChangeListener { _, checkedId ->
			selectedType = when (checkedId) {
				// Any id not listed here, including the -1 a RadioGroup reports when cleared, ends
				// in IllegalStateException.
				R.id.radioIncidentTypeAccident -> IncidentType.ACCIDENT
				R.id.radioIncidentTypeFire -> IncidentType.FIRE
				R.id.radioIncidentTypeTheft -> IncidentType.THEFT
				R.id.radioIncidentTypeGlass -> IncidentType.GLASS
				R.id.radioIncidentTypeOtherDamage -> IncidentType.OTHER_DAMAGE
				else -> throw IllegalStateException("Invalid incident ID: $checkedId")
			}
		}

		binding.buttonReportIncidentContinue.setOnClickListener {
			// With no choice nothing is sent to the view model and only the no-type toast is
			// shown.
			selectedType?.let { type ->
				viewModel.setIncidentType(type)
			} ?: showError(R.string.error_report_incident_no_type)
		}

		// The radio buttons stay enabled only while no incident type is selected
		binding.radioReportIncidentType.children.forEach { view ->
			view.isEnabled = selectedType == null
		}
	}

	private fun showErrorToast(errorMessage: Int) {
		// Zero means no message; an event that arrives while the fragment is started but not
		// resumed shows nothing.
		if (errorMessage != 0 && isResumed) {
			showError(errorMessage)
		}
	}

	private fun showError(errorMessage: Int) {
		// requireContext throws if the fragment is not attached.
		Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
	}

	override fun onStepEntered() {
		// No-Op
	}

	companion object {
		/**
		 * One key is shared by the fragment arguments and the saved instance state.
		 */
		private const val BUNDLE_SELECTED_TYPE = "incident_selected_type"
	}
}
