/*
 * Combines an array of PermissionCallbacks into one manager that reports a single combined status
 * and forwards Android results to them. Status reads query each callback in array order and fold
 * the results so that any ERROR wins. Request and activity results are passed to every callback
 * inside a new coroutine on the injected dispatcher, so those methods return before any callback
 * runs. The readable state string blocks its calling thread until every status query finishes.
 */
package com.velrifen.core.permissions.domain

import android.content.Intent
import com.velrifen.core.logger.Timberish
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implementation of the InternalPermissionsManager interface.
 *
 * This class is responsible for managing permissions within the application. It provides methods to check the current status of permissions,
 * retrieve all permissions, and handle permission results.
 *
 * @property dispatcher The CoroutineDispatcher to use for coroutine operations.
 * @property permissions An array of Permission objects representing the permissions to be managed.
 */
class PermissionsManagerImpl @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val permissions: Array<PermissionCallbacks>,
) : InternalPermissionsManager {
    /**
     * Casts the same backing array rather than copying it, so callers see the injected callbacks
     * themselves.
     */
    override val allPermissions: Array<Permission>
        get() = permissions as Array<Permission>

    override suspend fun getCurrentStatus(): PermissionResult {
        val permissionsResults = ArrayList<PermissionResult>(permissions.size)
        permissions.forEach { permission ->
            permissionsResults.add(permission.getCurrentStatus().result)
        }
        // reduce needs at least one callback and throws on an empty array; for example, [OK,
        // ERROR, OK] folds to ERROR.
        return permissionsResults.reduce { perm1, perm2 ->
            combineStatusResults(perm1, perm2)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        CoroutineScope(dispatcher).launch {
            // The qualifier is needed because the permissions parameter shadows the field here.
            this@PermissionsManagerImpl.permissions.forEach {
                it.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        CoroutineScope(dispatcher).launch {
            permissions.forEach { it.onActivityResult(requestCode, resultCode, data) }
        }
    }

    override suspend fun onChange(): Flow<Permission> =
        channelFlow {
            permissions.forEach { permission ->
                launch {
                    permission.onChange().collect {
                        Timberish.Forest.d(
                            "PermissionsManagerImp",
                            "Incoming permission change $it",
                            false,
                        )
                        // Emits the callback that changed, not the incoming value, so collectors
                        // read its state from the callback.
                        send(permission)
                    }
                }
            }
        }

    override fun permissionWith(type: PermissionType): Permission =
        allPermissions.first { it.type == type }

    override fun logCurrentPermissionsStates() {
        CoroutineScope(dispatcher).launch {
            Timberish.Forest.i(
                "PermissionsManagerImp",
                "Current permissions states $currentPermissionsStates",
                true,
            )
        }
    }

    override fun refreshPermissionsStates() {
        CoroutineScope(dispatcher).launch {
            // The returned statuses are discarded; only the calls matter here.
            permissions.forEach { it.getCurrentStatus() }
        }
    }

    override val currentPermissionsStates get() =
        runBlocking {
            buildString {
                permissions.forEach { permission ->
                    append("${permission.type.name} ${permission.getCurrentStatus()} ")
                }
            }
        }

    private fun combineStatusResults(error1: PermissionResult, error2: PermissionResult) =
        when {
            // Two non-ERROR results give OK; any ERROR gives ERROR.
            error1 != PermissionResult.ERROR && error2 != PermissionResult.ERROR -> PermissionResult.OK
            else -> PermissionResult.ERROR
        }
}
