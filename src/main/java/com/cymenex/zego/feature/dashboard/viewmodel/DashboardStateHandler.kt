/*
 * Builds and updates the dashboard's DashboardViewState. handleInitialState creates the first
 * state, and each later handle method takes the current state and returns a copy with only the
 * fields it owns changed. Score, tracking info and bottom-text visibility are all filtered through
 * the lazily computed dashboardFeatures set, so an empty set, or one without MibeLor, overrides
 * whatever score comes in. The banners list is mutable state shared across calls: the
 * confirm-email, nearby and notifications handlers add or remove entries, and every handler that
 * sets banner takes its first entry.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.data.UserDataStore
import dashboard.FeaturesFallbackProvider
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.domain.permissions.PermissionResult
import com.cymenex.zego.feature.dashboard.data.BannersStorage
import com.cymenex.zego.feature.dashboard.mappers.MapMibeLorResultToScoreState
import com.cymenex.zego.feature.dashboard.mappers.MapPermissionResultToPermissionsStatusUiModel
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewState.VisibilityState
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewState.VisibilityState.GONE
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewState.VisibilityState.VISIBLE
import com.cymenex.zego.feature.permissions.ui.PermissionsStatusUiModel
import com.cymenex.zego.feature.permissions.ui.SettingsDestination
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.model.DashboardFeatures
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds no view state of its own apart from the banners queue, so callers must pass the latest
 * DashboardViewState into each handler, because every result is a copy of that argument.
 */
class DashboardStateHandler @Inject constructor(
    private val featureFlag: FeatureFlag,
    private val mibeLorMapper: MapMibeLorResultToScoreState,
    private val permissionsStatusMapper: MapPermissionResultToPermissionsStatusUiModel,
    private val bannersStorage: BannersStorage,
    val userDataStore: UserDataStore,
    val logger: Taqueria,
) {
    val tag = "DashboardStateHandler"

    /**
     * Computed once on first use and kept for this handler's lifetime, so later changes to the
     * stored features are not picked up. No stored dashboard features fall back to
     * FeaturesFallbackProvider's set.
     */
    private val dashboardFeatures by lazy {
        FeaturesFallbackProvider(this)()
    }

    fun handleInitialState(): DashboardViewState {
        // An empty feature set means no score is shown yet. Otherwise start in Loading, which
        // resolveScoreState turns into None when MibeLor is absent.
        val dashboardLoadedState = if (dashboardFeatures.isEmpty()) {
            logger.trace(tag, "handleInitialState: Gathering")
            ScoreState.Empty
        } else {
            logger.trace(tag, "handleInitialState: CalculatingGauge")
            ScoreState.Loading
        }
        val scoreState = resolveScoreState(dashboardLoadedState)
        // Tiles start hidden and empty; handleDashboardTiles and handleMibeLorResult show them
        // only once a SuccessGauge and a non-empty tile list are both present.
        val showTiles = false
        // Permissions start as Void until handleDeniedPermissions supplies a mapped model.
        val permissionsState = PermissionsStatusUiModel.Void
        val trackingInfoState = getTrackingInfoState(dashboardLoadedState)
        val primaryBanner = getPrimaryBanner()
        val tiles = persistentListOf<DashboardTile>()
        val bottomTextLabelVisibility = getVisibilityState(dashboardLoadedState)
        return DashboardViewState(
            scoreState = scoreState,
            permissionsState = permissionsState,
            tiles = tiles,
            showTiles = showTiles,
            banner = primaryBanner,
            trackingInfoState = trackingInfoState,
            bottomTextVisibility = bottomTextLabelVisibility,
            bannersStack = run {
                // Referral is queued only if it has never been shown and the referrals flag is on,
                // otherwise the stack starts with no items.
                val referralsBanners = buildList {
                    if (!bannersStorage.isDashboardBannerShown(DashboardBanner.Referral) && featureFlag.referrals) {
                        add(DashboardBanner.Referral)
                    }
                }
                BannersState(
                    items = referralsBanners
                )
            }
        )
    }

    fun handleMibeLorResult(currentState: DashboardViewState, scoreResult: ScoreResult): DashboardViewState {
        // The raw result is mapped first, and showTiles, tracking info and bottom-text visibility
        // below are derived from this mapped state, not from the feature-filtered newScoreState.
        val scoreState = mibeLorMapper(scoreResult)
        val showTiles = (scoreState is ScoreState.SuccessGauge && currentState.tiles.isNotEmpty())
        val newScoreState = resolveScoreState(scoreState)
        return currentState.copy(
            scoreState = newScoreState,
            permissionsState = PermissionsStatusUiModel.Void,
            showTiles = showTiles,
            banner = getPrimaryBanner(),
            trackingInfoState = getTrackingInfoState(scoreState),
            bottomTextVisibility = getVisibilityState(scoreState)
        )
    }

    /**
     * Tiles are always stored, but shown only when the current score is SuccessGauge. For example,
     * tiles arriving before the score are kept hidden, and a later handleMibeLorResult with a
     * SuccessGauge then shows them.
     */
    fun handleDashboardTiles(currentState: DashboardViewState, tiles: List<DashboardTile>): DashboardViewState {
        return currentState.copy(
            tiles = tiles.toImmutableList(),
            showTiles = when (val scoreState = currentState.scoreState) {
                is ScoreState.SuccessGauge -> scoreState != ScoreState.None && tiles.isNotEmpty()
                else -> false
            }
        )
    }

    fun handleDeniedPermissions(
        currentState: DashboardViewState,
        permissions: PermissionResult.Denied,
        callback: (SettingsDestination, VelrifenHandler) -> Unit
    ): DashboardViewState {
        // Only a PermissionNotGranted model gets the settings callback attached, and any other
        // variant from the mapper passes through unchanged.
        val uiModel = permissionsStatusMapper(permissions).let {
            if (it is PermissionsStatusUiModel.PermissionNotGranted) {
                it.copy(callback = callback)
            } else {
                it
            }
        }
        // Denied permissions force InactiveGauge and hide tiles. With MibeLor enabled this gives
        // Empty tracking info and VISIBLE bottom text.
        val scoreState = ScoreState.InactiveGauge
        return currentState.copy(
            scoreState = resolveScoreState(scoreState),
            permissionsState = uiModel,
            showTiles = false,
            banner = getPrimaryBanner(),
            trackingInfoState = getTrackingInfoState(scoreState),
            bottomTextVisibility = getVisibilityState(scoreState)
        )
    }

    /**
     * Only the stack offset changes. The banners queue and the single primary banner are left as
     * they are.
     */
    fun handleBannerDismissed(currentState: DashboardViewState, offset: Int): DashboardViewState {
        return currentState.copy(bannersStack = currentState.bannersStack.copy(offset = offset))
    }

    fun handleLocationPermissionChanged(granted: Boolean, currentState: DashboardViewState): DashboardViewState {
        // The location flag is only written into a PermissionNotGranted card. In either branch the
        // primary banner is re-read from the queue.
        return if (currentState.permissionsState is PermissionsStatusUiModel.PermissionNotGranted) {
            val nextBanner = getPrimaryBanner()
            currentState.copy(
                permissionsState = currentState.permissionsState.copy(locationGranted = granted),
                banner = nextBanner
            )
        } else {
            currentState.copy(banner = getPrimaryBanner())
        }
    }

    fun handleNearbyPermissionBanner(
        currentState: DashboardViewState,
        permissionGranted: Boolean,
        isNearbyDevicesPermissionNeaded: Boolean
    ): DashboardViewState {
        // Granting removes the banner. Denial adds it only when the nearby-devices permission is
        // needed and it is not already queued, so it never appears twice.
        if (permissionGranted) {
            banners.remove(NearbyPermissionBanner)
        } else {
            if (!banners.contains(NearbyPermissionBanner) && isNearbyDevicesPermissionNeaded) {
                addBanner(NearbyPermissionBanner)
            }
        }
        return currentState.copy(banner = getPrimaryBanner())
    }

    fun handleNotificationsPermissionBanner(
        currentState: DashboardViewState,
        permissionGranted: Boolean
    ): DashboardViewState {
        // Same add/remove rule as the nearby banner, but with no extra condition on denial.
        if (permissionGranted) {
            banners.remove(NotificationsPermissionBanner)
        } else {
            if (!banners.contains(NotificationsPermissionBanner)) {
                addBanner(NotificationsPermissionBanner)
            }
        }
        return currentState.copy(banner = getPrimaryBanner())
    }

    fun handleConfirmEmailBanner(
        currentState: DashboardViewState,
        hasValidCredentials: Boolean
    ): DashboardViewState {
        // Valid credentials remove the banner; otherwise it is queued once.
        if (hasValidCredentials) {
            banners.remove(ConfirmEmailBanner)
        } else if (!banners.contains(ConfirmEmailBanner)) {
            addBanner(ConfirmEmailBanner)
        }
        return currentState.copy(banner = getPrimaryBanner())
    }

    /**
     * The lowest-orderIndex banner wins. Without the MibeLor feature no banner is shown, even
     * if some are queued.
     */
    private fun getPrimaryBanner(): Banner? {
        return if (dashboardFeatures.contains(DashboardFeatures.MibeLor)) banners.firstOrNull() else null
    }

    /**
     * Re-sorting after each add keeps the list ordered so firstOrNull is the lowest orderIndex.
     * For example, adding orderIndex 2 then 1 gives [1, 2]. sortBy is stable, so equal indexes
     * keep their insertion order.
     */
    private fun addBanner(banner: Banner) {
        banners.add(banner)
        if (banners.size > 1) banners.sortBy { it.orderIndex }
    }

    private fun getVisibilityState(dashboardLoadedState: ScoreState): VisibilityState {
        // Bottom text shows only with MibeLor enabled and a score that is not GenericContent.
        return if (dashboardFeatures.contains(DashboardFeatures.MibeLor)) {
            // For example, with MibeLor present a SuccessGauge gives VISIBLE while GenericContent
            // gives GONE.
            if (dashboardLoadedState is ScoreState.GenericContent) GONE else VISIBLE
        } else {
            GONE
        }
    }

    /**
     * Empty features always give Empty and features without MibeLor give None. Only
     * MibeLor passes the mapped state through.
     */
    private fun resolveScoreState(dashboardLoadedState: ScoreState): ScoreState {
        return if (dashboardFeatures.isEmpty()) {
            ScoreState.Empty
        } else if (dashboardFeatures.contains(DashboardFeatures.MibeLor)) {
            dashboardLoadedState
        } else {
            ScoreState.None
        }
    }

    /**
     * Mutated only by the banner handlers and addBanner, and read by getPrimaryBanner. Every add
     * goes through addBanner after a contains check, so it stays sorted and free of duplicates.
     */
    private val banners = ArrayList<Banner>()

    private fun getTrackingInfoState(dashboardLoadedState: ScoreState): TrackingInfoState {
        // No features means no tracking info, whatever the score.
        if (dashboardFeatures.isEmpty()) return TrackingInfoState.Empty
        // Only SuccessGauge carries its acceleration, cornering and braking scores through.
        // CalculatingGauge and ExpiredGauge get an ABC built from its defaults, and the other
        // listed states get Empty.
        return when (dashboardLoadedState) {
            is ScoreState.SuccessGauge -> TrackingInfoState.ABC(
                accelerationScore = dashboardLoadedState.accelerationScore,
                corneringScore = dashboardLoadedState.corneringScore,
                brakingScore = dashboardLoadedState.brakingScore
            )

            is ScoreState.CalculatingGauge -> TrackingInfoState.ABC()
            is ScoreState.Empty -> TrackingInfoState.Empty
            ScoreState.ExpiredGauge -> TrackingInfoState.ABC()
            ScoreState.InactiveGauge -> TrackingInfoState.Empty
            ScoreState.Loading -> TrackingInfoState.Empty
            ScoreState.None -> TrackingInfoState.Empty
        }
    }
}
