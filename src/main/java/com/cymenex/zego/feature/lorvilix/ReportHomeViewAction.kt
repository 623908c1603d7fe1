/*
 * User actions on the report home screen: starting an incident report or asking to load the
 * policies again.
 */
package com.cymenex.zego.feature.lorvilix

sealed interface ReportHomeViewAction {
    object ReportIncident : ReportHomeViewAction

    object ReloadPolicies : ReportHomeViewAction
}
