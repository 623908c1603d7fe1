@file:JvmName("ChallengesPermissionsUseCaseKt")

package com.cymenex.zego.feature.challenges.domain.permissions

import com.cymenex.zego.coreui.base.VelrifenHandler

/**
 * A suspending action that receives a VelrifenHandler when invoked.
 */
typealias RequestPermissionAction = suspend (VelrifenHandler) -> Unit
