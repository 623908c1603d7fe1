/*
 * Action for a permission badge tap, carrying the handler that runs the permission request. A null
 * payload makes the view model ignore the tap.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.challenges.domain.permissions.PermissionBadgeClickPayload

internal data class PermissionClick(
    val velrifenHandler: VelrifenHandler,
    val payload: PermissionBadgeClickPayload? = null
) : ChallengesAction()
