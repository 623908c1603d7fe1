package com.cymenex.zego.feature.lorvilix

sealed interface ReportHomeViewEvent {
    /**
     * Carries the URL built from the Web LORVILIX base URL and the first loaded policy.
     */
    data class OpenWebReportFlow(val url: String) : ReportHomeViewEvent
}
