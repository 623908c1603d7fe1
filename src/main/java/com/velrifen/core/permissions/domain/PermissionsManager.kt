package com.velrifen.core.permissions.domain

import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow

/**
 * Permission manager responsible for listing, informing and requesting the allowed app permissions
 */
@Keep
interface PermissionsManager {

    /**
     * Returns one aggregate result; use permissionWith for per-permission detail.
     */
    suspend fun getCurrentStatus(): PermissionResult

    suspend fun onChange(): Flow<Permission>

    fun permissionWith(type: PermissionType): Permission

}
