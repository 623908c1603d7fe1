/*
 * Click payload that pairs a permission confirm dialog with the action that requests that
 * permission.
 */
package com.cymenex.zego.feature.challenges.domain.permissions

import com.cymenex.zego.coreui.component.DialogModel

data class PermissionBadgeClickPayload(
    val dialogModel: DialogModel.ConfirmDialog,
    val requestPermissionAction: RequestPermissionAction,
) : ChallengesBadgeClickPayload()
