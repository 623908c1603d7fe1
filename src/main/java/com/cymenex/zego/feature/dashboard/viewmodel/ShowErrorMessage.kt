/*
 * Dashboard event carrying an error message, as a StringSpecification, for the view to show.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import com.cymenex.zego.coreui.component.StringSpecification

data class ShowErrorMessage(val error: StringSpecification) : DashboardViewEvent()
