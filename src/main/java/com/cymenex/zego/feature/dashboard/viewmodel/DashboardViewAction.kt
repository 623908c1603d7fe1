/*
 * Sealed root for dashboard view actions, declaring no members itself.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

sealed class DashboardViewAction
