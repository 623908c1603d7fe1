/*
 * One-off event carrying the error text that the UI should show.
 */
package com.cymenex.zego.feature.reauthentication.presentation.viewmodel

import com.cymenex.zego.coreui.component.StringSpecification

data class ShowError(val error: StringSpecification) : ReauthenticationEvent
