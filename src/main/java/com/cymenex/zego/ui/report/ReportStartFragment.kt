/*
 * Shows the opening screen of the report wizard and starts the flow when its start button is
 * pressed, by calling setStepStart on the activity-scoped ReportWizardViewModel. It declares
 * itself the OVERVIEW step, with INCIDENT_TYPE as a fixed successor, no step count and a visible
 * progress display. onCreateView checks that the required children exist but keeps only the start
 * button in the binding, which onDestroyView clears again.
 */
package com.cymenex.zego.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.google.android.gms.internal.contextmanager.p0_2
import com.zego.design.text.Text
import com.cymenex.zego.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentReportStartBinding

@AndroidEntryPoint
class ReportStartFragment :
	Hilt_ReportStartFragment(),
	ReportStepViewModel {

	private val viewModel: ReportWizardViewModel by activityViewModels()

	override val currentStep = ReportStep.OVERVIEW
	override val nextStep = ReportStep.INCIDENT_TYPE
	/**
	 * The step count is null here, whereas the incident-type step gives 10.
	 */
	override val stepCount = null

	override val shouldHideProgress: Boolean = false

	private var _binding: FragmentReportStartBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
	 */
	private val binding get() = _binding!!

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		val view = inflater.inflate(R.layout.fragment_report_start, container, false)
		// Each required view is looked up in turn; the first one missing is reported
		var missingId = R.id.TextReportViewNoReportsDetails
		if (p0_2.k(view, R.id.TextReportViewNoReportsDetails) as Text? != null) {
			missingId = R.id.TextReportViewNoReportsTitle
			if (p0_2.k(view, R.id.TextReportViewNoReportsTitle) as Text? != null) {
				missingId = R.id.buttonReportIncidentStart
				val button = p0_2.k(view, R.id.buttonReportIncidentStart) as Button?
				if (button != null) {
					missingId = R.id.imgReportIncidentStart
					if (p0_2.k(view, R.id.imgReportIncidentStart) as ImageView? != null) {
						missingId = R.id.reportViewReportsLayout
						if (p0_2.k(view, R.id.reportViewReportsLayout) as LinearLayout? != null) {
							missingId = R.id.reportViewScrollView
							if (p0_2.k(view, R.id.reportViewScrollView) as ScrollView? != null) {
								val root = view as ConstraintLayout
								_binding = FragmentReportStartBinding(root, button)
								return root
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
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Reports the label "overview" each time the view is created, including after recreation.
		viewModel.trackReportIncidentView(currentStep.label)

		binding.buttonReportIncidentStart.setOnClickListener {
			viewModel.setStepStart()
		}
	}

	override fun onStepEntered() {
		// No-Op
	}
}
