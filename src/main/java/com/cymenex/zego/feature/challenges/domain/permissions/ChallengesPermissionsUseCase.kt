/*
 * Computes the progress badge for the permission challenge, based on three steps: location, motion
 * and background. Each step joins a status fetcher, a request action and the status that counts as
 * granted. getBadge checks every step on the injected IO context and turns the number of granted
 * steps into progress. It also attaches a click payload for the first ungranted step, with the
 * dialog taken from ChallengesPermissionDialogUseCase. isChallengeCompleted checks the steps again
 * and reports whether all of them are granted.
 */
package com.cymenex.zego.feature.challenges.domain.permissions

import app.challenges.permissions.PermissionBadgeUseCaseCompanion
import app.challenges.permissions.LocationPermissionStatusFetcher
import app.challenges.permissions.RequestLocationPermissionAction
import app.challenges.permissions.MotionPermissionStatusFetcher
import app.challenges.permissions.RequestMotionPermissionAction
import app.challenges.permissions.BackgroundPermissionStatusFetcher
import app.challenges.permissions.RequestBackgroundPermissionAction
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.velrifen.BackgroundPermissionStatus
import com.cymenex.zego.domain.velrifen.VelrifenManager
import com.cymenex.zego.domain.velrifen.LocationPermissionStatus
import com.cymenex.zego.domain.velrifen.MotionPermissionStatus
import com.cymenex.zego.domain.velrifen.PermissionStatus
import com.cymenex.zego.feature.challenges.presentation.ui.BadgeUiModel
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil

class ChallengesPermissionsUseCase @Inject constructor(
    @param:IoCoroutineContext private val coroutineContext: CoroutineContext,
    val velrifenManager: VelrifenManager,
    private val dialogUseCase: ChallengesPermissionDialogUseCase,
    val analyticsManager: AnalyticsManager,
) {

    /**
     * The permissions list keeps the order of steps, so an index into it also selects the matching
     * step.
     */
    suspend fun getBadge(): BadgeUiModel.Permission = withContext(coroutineContext) {
        // Pairs of (granted, current status), one per step
        val permissions = steps.map { step ->
            val status = step.checkPermission()
            (status == step.grantedPermissionStatus) to status
        }
        // Progress is the granted count times stepPercent, for example 2 granted of 3 gives 2 × 34
        // = 68.
        BadgeUiModel.Permission(
            permissions.count { it.first } * stepPercent,
            getPermissionDialogModel(permissions),
        )
    }

    /**
     * The fetchers and request actions receive this use case while it is still being constructed,
     * and the list order sets which ungranted step gets the click dialog.
     */
    private val steps = listOf(
        PermissionBadgeUseCaseCompanion(
            checkPermission = LocationPermissionStatusFetcher(this),
            requestPermissionAction = RequestLocationPermissionAction(this),
            grantedPermissionStatus = LocationPermissionStatus.Granted,
        ),

        PermissionBadgeUseCaseCompanion(
            checkPermission = MotionPermissionStatusFetcher(this),
            requestPermissionAction = RequestMotionPermissionAction(this),
            grantedPermissionStatus = MotionPermissionStatus.Granted,
        ),

        PermissionBadgeUseCaseCompanion(
            checkPermission = BackgroundPermissionStatusFetcher(this),
            requestPermissionAction = RequestBackgroundPermissionAction(this),
            grantedPermissionStatus = BackgroundPermissionStatus.Granted,
        ),
    )

    // Share of the badge progress that each step is worth
    private val stepPercent: Int
        get() = ceil(100.0 / steps.size).toInt()

    // Dialog and request action for the first step whose permission is not granted yet
    private fun getPermissionDialogModel(permissions: List<Pair<Boolean, PermissionStatus>>): PermissionBadgeClickPayload? {
        // With every step granted, indexOfFirst gives -1 and no payload is built.
        val index = permissions.indexOfFirst { !it.first }.takeIf { it != -1 } ?: return null
        val status = permissions[index].second
        val requestPermission = steps[index].requestPermissionAction
        // If the first ungranted step has no dialog, the result is null, even when later steps are
        // also ungranted.
        val dialogModel = dialogUseCase.getDialogModel(status) ?: return null
        return PermissionBadgeClickPayload(dialogModel, requestPermission)
    }

    /**
     * Unlike getBadge, this does not switch to the IO context, and map checks every step before
     * all combines the results.
     */
    suspend fun isChallengeCompleted(): Boolean {
        return steps.map { entry -> entry.checkPermission() == entry.grantedPermissionStatus }.all { it }
    }
}
