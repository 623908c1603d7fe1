/*
 * Shows the reports home screen. onCreateView checks twelve required children and binds the root
 * plus three of them. onViewCreated records a screen view, then shows either the current incident
 * as a card or the no-reports text, depending on AppSession.incidentView. The report button logs a
 * start event and navigates to the report wizard. The binding is usable only from onCreateView
 * until onDestroyView.
 */
package com.cymenex.zego.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.contextmanager.p0_2
import com.segment.analytics.Properties
import com.zego.design.text.Text
import com.cymenex.zego.R
import com.cymenex.zego.infrastructure.session.AppSession
import com.cymenex.zego.ui.custom.ZegoIncidentView
import dagger.hilt.android.AndroidEntryPoint
import databinding.ReportHomeBinding
import extensions.setOnClickAction
import javax.inject.Inject
import tracking.AnalyticsEvent
import tracking.AnalyticsTracker

@AndroidEntryPoint(Fragment::class)
class ReportHomeFragment : Hilt_ReportHomeFragment() {

    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    private var binding: ReportHomeBinding? = null

    /**
     * Source of the existing incident, read once per onViewCreated, so a later change appears only
     * when the view is recreated.
     */
    @Inject
    lateinit var appSession: AppSession

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_report_home, container, false)
        // Every required child must be present, otherwise the id of the missing one is reported
        var missingId = R.id.barrier
        if (p0_2.k<Barrier>(view, R.id.barrier) != null) {
            missingId = R.id.bullet1
            if (p0_2.k<ImageView>(view, R.id.bullet1) != null) {
                missingId = R.id.bullet2
                if (p0_2.k<ImageView>(view, R.id.bullet2) != null) {
                    missingId = R.id.buttonReportIncident
                    val reportButton = p0_2.k<Button>(view, R.id.buttonReportIncident)
                    if (reportButton != null) {
                        missingId = R.id.noReportsTextGroup
                        val noReportsGroup = p0_2.k<Group>(view, R.id.noReportsTextGroup)
                        if (noReportsGroup != null) {
                            missingId = R.id.report_space_end
                            if (p0_2.k<Guideline>(view, R.id.report_space_end) != null) {
                                missingId = R.id.report_space_start
                                if (p0_2.k<Guideline>(view, R.id.report_space_start) != null) {
                                    missingId = R.id.reportViewReportsLayout
                                    val reportsLayout =
                                        p0_2.k<LinearLayout>(view, R.id.reportViewReportsLayout)
                                    if (reportsLayout != null) {
                                        missingId = R.id.textReportViewNoReportsDetails1
                                        if (p0_2.k<Text>(view, R.id.textReportViewNoReportsDetails1) != null) {
                                            missingId = R.id.textReportViewNoReportsDetails2
                                            if (p0_2.k<Text>(view, R.id.textReportViewNoReportsDetails2) != null) {
                                                missingId = R.id.title
                                                if (p0_2.k<Text>(view, R.id.title) != null) {
                                                    missingId = R.id.titleReportViewNoReportsDetails
                                                    if (p0_2.k<Text>(view, R.id.titleReportViewNoReportsDetails) != null) {
                                                        // The cast assumes the layout root is a
                                                        // CoordinatorLayout; any other root throws
                                                        // ClassCastException rather than the missing-id
                                                        // error.
                                                        val layout = view as CoordinatorLayout
                                                        binding = ReportHomeBinding(
                                                            layout,
                                                            reportButton,
                                                            noReportsGroup,
                                                            reportsLayout
                                                        )
                                                        return layout
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first check that failed, e.g. if both bullets pass but
        // buttonReportIncident fails, the message names buttonReportIncident.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back from the back stack logs the screen again.
        analytics.trackScreen(AnalyticsEvent.CLAIMS)

        val existingIncidentView = appSession.incidentView
        if (existingIncidentView != null) {
            // The empty-state group and the list container are always set to opposite
            // visibilities, so exactly one of them shows.
            binding!!.noReportsTextGroup.visibility = View.GONE
            binding!!.reportViewReportsLayout.visibility = View.VISIBLE

            // The card is built in code with no attribute set and default style 0, then filled
            // from the session's incident.
            val incidentViewCard = ZegoIncidentView(requireContext(), null, 0).apply {
                setIncidentView(existingIncidentView)
            }
            // The layout is inflated fresh in each onCreateView, so recreating the view does not
            // stack duplicate cards.
            binding!!.reportViewReportsLayout.addView(incidentViewCard)
        } else {
            binding!!.noReportsTextGroup.visibility = View.VISIBLE
            binding!!.reportViewReportsLayout.visibility = View.GONE
        }

        // Clicks go through the setOnClickAction extension; the tracked event carries empty
        // Properties.
        binding!!.buttonReportIncident.setOnClickAction {
            analytics.track(AnalyticsEvent.STARTED_LORVILIX_REPORT_INCIDENT, Properties())
            // Navigates by action id through the fragment's NavController with no arguments,
            // options or extras.
            findNavController().navigate(R.id.action_navigation_report_to_reportWizardFragment, null, null)
        }
    }
}
