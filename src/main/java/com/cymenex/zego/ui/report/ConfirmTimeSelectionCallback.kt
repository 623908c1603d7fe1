/*
 * Handles the result of an incident update from the time step. On true it logs the chosen time to
 * analytics and emits the wizard's current step. On false it shows an error dialog.
 */
package com.cymenex.zego.ui.report

import at.AnalyticsEvent
import wg.DialogHelper

internal class ConfirmTimeSelectionCallback(private val fragment: ReportTimeSelectionFragment) :
    ((Any?) -> Unit) {
    override fun invoke(p: Any?) {
        if (p as Boolean) {
            fragment.run {
                // The logged values come from the view model's incident, not from the fragment's
                // own copy.
                viewModel.incident.run {
                    analytics.trackEvent(
                        AnalyticsEvent.SELECTED_LORVILIX_TIME,
                        mutableMapOf(
                            "incident_id" to incidentId,
                            "incident_time" to incidentTime,
                            "incident_time_selection" to timeSelection
                        )
                    )
                }
            }

            fragment.viewModel.emitCurrentStep()
        } else {
            DialogHelper.showErrorDialog(fragment.childFragmentManager)
        }
    }
}
