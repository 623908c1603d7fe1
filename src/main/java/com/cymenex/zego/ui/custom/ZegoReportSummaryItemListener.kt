/*
 * Callback a summary item calls with its report step when edit is tapped.
 */
package com.cymenex.zego.ui.custom

import com.cymenex.zego.ui.report.ReportStep

interface ZegoReportSummaryItemListener {
    fun onReportStepSelected(reportStep: ReportStep)
}
