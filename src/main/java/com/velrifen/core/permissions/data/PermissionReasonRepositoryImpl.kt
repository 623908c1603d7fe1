/*
 * Keeps each permission type's reason string in one private SharedPreferences file, keyed by a
 * fixed prefix plus the enum constant name.
 */
package com.velrifen.core.permissions.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.velrifen.core.permissions.domain.PermissionType
import javax.inject.Inject

class PermissionReasonRepositoryImpl @Inject constructor(context: Context) : PermissionReasonRepository {

    private val preferences: SharedPreferences = context.getSharedPreferences("com.velrifen.permissions.preferences", Context.MODE_PRIVATE)

    override suspend fun loadReason(permissionType: PermissionType): String? {
        return preferences.getString(permissionType.reasonKey(), null)
    }

    @SuppressLint("ApplySharedPref")
    override suspend fun saveReason(permissionType: PermissionType, permissionResult: String) {
        // commit() writes before returning rather than in the background, which the
        // ApplySharedPref suppression allows; its boolean result is not checked.
        preferences.edit().putString(permissionType.reasonKey(), permissionResult).commit()
    }

    /**
     * The key is built from the enum name, e.g. LOCATION gives the prefix followed by LOCATION, so
     * renaming a PermissionType constant leaves earlier saved reasons unreachable.
     */
    private fun PermissionType.reasonKey() = "com.velrifen.permissions.reason.${name}"
}
