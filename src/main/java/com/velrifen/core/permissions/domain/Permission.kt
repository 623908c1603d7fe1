/*
 * Contract for one permission handler. It exposes its type, a one-time status query, a shared
 * stream of status changes, and a resolve step that needs a FragmentActivity to show any prompt
 * before it returns the resulting status.
 */
package com.velrifen.core.permissions.domain

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.SharedFlow

@Keep
interface Permission {

    val type: PermissionType

    suspend fun getCurrentStatus(): PermissionStatus

    suspend fun onChange(): SharedFlow<PermissionStatus>

    suspend fun resolve(activity: FragmentActivity): PermissionStatus

}
