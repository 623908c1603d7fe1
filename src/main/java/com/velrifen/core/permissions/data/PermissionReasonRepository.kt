/*
 * Suspending store holding one saved reason string per permission type, where loading gives null
 * if nothing was saved.
 */
package com.velrifen.core.permissions.data

import com.velrifen.core.permissions.domain.PermissionType

interface PermissionReasonRepository {

    suspend fun loadReason(permissionType: PermissionType): String?
    suspend fun saveReason(permissionType: PermissionType, permissionResult: String)



}
