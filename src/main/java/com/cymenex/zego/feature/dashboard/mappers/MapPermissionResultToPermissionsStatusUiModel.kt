package com.cymenex.zego.feature.dashboard.mappers

import com.cymenex.zego.domain.permissions.PermissionResult
import com.cymenex.zego.feature.permissions.mappers.PermissionStatusUiModelMapper
import com.cymenex.zego.feature.permissions.ui.PermissionsStatusUiModel

import javax.inject.Inject

class MapPermissionResultToPermissionsStatusUiModel @Inject constructor(
    private val permissionStatusUiModelMapper: PermissionStatusUiModelMapper
) : (@JvmSuppressWildcards PermissionResult.Denied) -> PermissionsStatusUiModel {

    /**
     * The settings callback is always passed as null. The other flags come straight from the Denied result,
     * with isLocationGranted mapped to isLocationPermissionGranted and so on.
     */
    override fun invoke(from: PermissionResult.Denied): PermissionsStatusUiModel {
        return permissionStatusUiModelMapper.map(
            arePermissionsNeeded = from.arePermissionsNeeded,
            isLocationPermissionGranted = from.isLocationGranted,
            isMotionPermissionGranted = from.isMotionGranted,
            isBackgroundPermissionGranted = from.isBackgroundGranted,
            callback = null
        )
    }
}
