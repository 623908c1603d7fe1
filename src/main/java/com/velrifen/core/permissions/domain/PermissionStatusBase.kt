package com.velrifen.core.permissions.domain

import android.content.Context
import android.content.pm.PackageManager

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import app.coroutines.PermissionFlow

import com.velrifen.core.logger.Timberish
import com.velrifen.core.permissions.data.PermissionReasonRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Base implementation for PermissionStatus objects.
 *
 * Provides a general implementation for [getCurrentStatus], which will check the saved state and then
 * ask the implementation for an updated value. Also provides a Flow that keeps track of the current
 * state and notifies anyone that requires it.
 *
 * When extending this class, one must implement [getUpdatedResult], which will always provide an
 * updated PermissionStatus.
 *
 */
abstract class PermissionStatusBase(
    val context: Context,
    private @VisibleForTesting val repository: PermissionReasonRepository
) : PermissionCallbacks {

    /**
     * Set first by restoreSavedStatus; reading it earlier throws, which is why applyStatus
     * restores before comparing.
     */
    lateinit var status: PermissionStatus
    /**
     * No replay, so new collectors get only later emissions. The one-slot buffer lets emit return
     * without waiting on a slow collector; with no collectors the value is dropped.
     */
    private val statusFlow: MutableSharedFlow<PermissionStatus> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1)


    override suspend fun getCurrentStatus(): PermissionStatus {
        val status = getUpdatedResult()
        applyStatus(status)
        return status
    }

    final override suspend fun onChange(): SharedFlow<PermissionStatus> {
        Timberish.d("Permission", "observing $this", false)
        return PermissionFlow(statusFlow) {
            // restore the saved status first, then refresh the current one
            restoreSavedStatus()
            getCurrentStatus()
        }
    }

    private suspend fun emitStatus(status: PermissionStatus) {
        Timberish.d("Permission", "emitting $status", false)
        // Assigned before emitting so that collectors reading status see the new value.
        this.status = status
        statusFlow.emit(status)
    }

    abstract fun reasonToResult(reason: PermissionReason): PermissionResult

    abstract suspend fun getUpdatedResult(tag: String = ""): PermissionStatus

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    suspend fun applyStatus(status: PermissionStatus) {
        // we make sure we load a saved status before setting a new one, just to get
        // a previous reliable state
        restoreSavedStatus()
        Timberish.d("Permission", "calling setStatusAndReason with $status", false)

        // Equal reason ids mean no emit and no save, so the flow never repeats a reason.
        if (this.status.reason.id == status.reason.id) {
            // if it's the same, do nothing
            return
        }

        Timberish.d(
            "Permission",
            "Flow of ${javaClass} will be updated from ${this.status.reason} to ${status.reason}",
            false
        )
        emitStatus(status)
        repository.saveReason(type, status.reason.id)
    }


    /**
     * Restores previously saved states.
     */
    @VisibleForTesting
    suspend fun restoreSavedStatus() {
        // Once the field is set, the stored reason is never read again.
        if (this::status.isInitialized) {
            // don't restore if we already have a current status
            return
        }

        val lastSavedReason = loadSavedReason()

        // A saved reason only sets the field; it is neither emitted nor saved again.
        if (lastSavedReason != null) {
            Timberish.d("Permission", "Last saved permission reason $lastSavedReason", false)
            // if we have a saved reason (previous status)
            // parse it and apply it
            val parsedReason = parseReason(lastSavedReason)
            // reasonToResult throws IllegalArgumentException for a reason that belongs to another
            // permission type.
            val result = reasonToResult(parsedReason)
            val permissionStatus = PermissionStatus(result, parsedReason)
            status = permissionStatus
        } else {
            // otherwise, fetch an updated status, emit it and save it
            val status = getUpdatedResult()
            emitStatus(status)
            repository.saveReason(type, this.status.reason.id)
        }
    }

    /**
     * Load previous state from persistent storage given a PermissionType.
     */
    @VisibleForTesting
    suspend fun loadSavedReason(): String? {
        return repository.loadReason(type)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    abstract fun parseReason(reasonInString: String): PermissionReason

}
