package com.cymenex.zego.feature.dashboard.viewmodel

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.R
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.deeplinks.DeepLinksNavigationHelper
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.domain.permissions.GetPermissionsUseCase
import com.cymenex.zego.domain.permissions.PermissionResult
import com.cymenex.zego.domain.permissions.RequestLocationPermissionUseCase
import com.cymenex.zego.feature.dashboard.analytics.DashboardAnalyticsHandler
import com.cymenex.zego.feature.dashboard.data.BannersStorage
import com.cymenex.zego.feature.mibelor.data.MibeLorPrefStorage
import com.cymenex.zego.feature.mibelor.domain.MibeLorResult
import com.cymenex.zego.feature.mibelor.domain.FetchMibeLorUseCase
import com.cymenex.zego.feature.mibelor.domain.InsightsEnabledUseCase
import com.cymenex.zego.feature.insights.ScoreInsightsTab
import com.cymenex.zego.feature.insights.renewal_forecast.FetchRenewalForecastUseCase
import com.cymenex.zego.feature.permissions.ui.SettingsDestination
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Dashboard screen state, fed by score, policy, permission, banner and tile sources. Every load
 * runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val fetchMibeLorUseCase: FetchMibeLorUseCase,
    private val mibeLorPrefStorage: MibeLorPrefStorage,
    private val requestLocationPermissionUseCase: RequestLocationPermissionUseCase,
    private val getPermissionsUseCase: GetPermissionsUseCase,
    private val stateHandler: DashboardStateHandler,
    private val analyticsHandler: DashboardAnalyticsHandler,
    private val userProvider: UserProvider,
    private val bannersStorage: BannersStorage,
    private val deepLinksNavigationHelper: DeepLinksNavigationHelper,
    private val fetchDashboardTiles: FetchDashboardTilesUseCase,
    private val fetchRenewalForecast: FetchRenewalForecastUseCase,
    private val logger: Taqueria,
    private val userDataStore: UserDataStore,
    private val areInsightsEnabledUseCase: InsightsEnabledUseCase,
) : BaseViewModel<DashboardViewState, DashboardViewAction, DashboardViewEvent>(analyticsHandler) {

    override val state: ViewModelStateFlow<DashboardViewState> = initState(stateHandler.handleInitialState())

    private val TAG = "DashboardViewModel"

    init {
        analyticsHandler.logOnInit(state.value)
        // On start, the score is fetched only if permissions are granted and changed since the
        // last check. An unchanged result leaves the current score in place.
        checkPermissions { ifPermissionsChanged(notChanged = {}) { fetchScore() } }
        // With insights disabled, the deep-link flag is left pending rather than consumed.
        if (areInsightsEnabledUseCase()) checkInsightsDeepLink()
        loadDashboardTiles()
    }

    // Consumes the pending insights deep link flag and opens the insights screen if it was set.
    private fun checkInsightsDeepLink() {
        val pending = deepLinksNavigationHelper.pendingInsights
        // The flag is cleared right after reading, so the insights screen opens at most once per
        // deep link.
        deepLinksNavigationHelper.pendingInsights = false
        if (pending) emitViewEvent(ShowScoreInsights(tab = ScoreInsightsTab.MibeLor))
    }

    override fun handleAction(viewAction: DashboardViewAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is InitialDataLoaded -> checkPermissions { fetchScore() }
            is PermissionClick -> handlePermissionClick(
                viewAction.permission,
                viewAction.requesterObserver,
            )
            is DashboardAbcClick -> emitViewEvent(GoToAbcDestination(viewAction.id))
            is ErrorClick -> onErrorClicked()
            is ScoreInfoClick -> emitViewEvent(ShowScoreInfo())
            is MibeLorTileClick ->
                emitViewEvent(ShowScoreInsights(tab = ScoreInsightsTab.MibeLor))
            is RenewalForecastTileClick ->
                emitViewEvent(ShowScoreInsights(tab = ScoreInsightsTab.RenewalForecast))
            is RenewQuoteTileClick -> emitViewEvent(ShowPriceBeforeSense())
            is GaugeAttemptClick -> {
                // Only a successful gauge opens insights. Any other score state shows the score
                // explanation instead.
                if (state.value.scoreState is ScoreState.SuccessGauge) {
                    emitViewEvent(ShowScoreInsights(tab = ScoreInsightsTab.MibeLor))
                } else {
                    emitViewEvent(ShowScoreInfo())
                }
            }
            is SubmitUserFeedback -> emitViewEvent(GoToSubmitFeedback)
            is DashboardPermissionsChanged -> {
                // The three checks launch separate coroutines, so their state updates may land in
                // any order.
                checkNearbyPermission()
                checkNotificationsPermission()
                checkLocationPermission()
            }
            is WindowFocusChanged -> ifPermissionsChanged { fetchScore() }
            is NearbyPermissionBannerClick -> emitViewEvent(ShowNearbyPermissionSheet)
            is NotificationsPermissionBannerClick -> {
                emitViewEvent(RequestNotificationsPermission)
            }
            is BannerClick -> handleBannerClick(viewAction.banner)
            is CloseBannerClick -> handleCloseBanner(viewAction.banner)
            is BannerDismissed -> emitStateUpdate { copy(banner = null) }
        }
    }

    /**
     * Denied permissions go to handleDeniedPermissions unless a caller passes its own handler.
     * onGranted runs only for Granted.
     */
    private fun checkPermissions(
        onNotGranted: (PermissionResult.Denied) -> Unit = ::handleDeniedPermissions,
        onGranted: () -> Unit,
    ) {
        viewModelScope.launch {
            val permissions = getPermissions()
            when (permissions) {
                PermissionResult.Granted -> onGranted()
                is PermissionResult.Denied -> onNotGranted(permissions)
            }
        }
    }

    private fun checkLocationPermission() {
        viewModelScope.launch {
            emitStateUpdate {
                val initialValue = state.value.trackingInfoState
                // Hidden is never changed here. If any location permission is missing, a
                // MockVisible or Visible state becomes Visible and keeps its score result. When
                // all are granted, the state is left as it was.
                val trackingInfoState = if (
                    initialValue !is TrackingInfoState.Hidden &&
                    LocationPermission.getNotGranted().isNotEmpty()
                ) {
                    TrackingInfoState.Visible(
                        when (initialValue) {
                            is TrackingInfoState.MockVisible -> {
                                initialValue.scoreResult
                            }
                            is TrackingInfoState.Visible -> {
                                initialValue.scoreResult
                            }
                            TrackingInfoState.Hidden -> null
                        },
                    )
                } else {
                    initialValue
                }
                copy(trackingInfoState = trackingInfoState)
            }
        }
    }

    private fun checkNearbyPermission() {
        viewModelScope.launch {
            // first() takes one snapshot of the settings and does not keep observing. A null
            // setting counts as disabled.
            val enabled = userDataStore.observe().first().settings.nearbyDriversEnabled
            if (enabled == true && BluetoothPermission.getNotGranted().isEmpty()) {
                // This only ever sets the flag to true. A revoked permission is not reflected by
                // this check.
                emitStateUpdate { copy(permissionsState = permissionsState.copy(bluetoothPermissionGranted = true)) }
            }
        }
    }

    private fun checkNotificationsPermission() {
        viewModelScope.launch {
            // This overwrites the flag with the current grant in either direction, unlike the
            // nearby check.
            emitStateUpdate {
                copy(
                    permissionsState = permissionsState.copy(
                        pushNotificationPermissionGranted = PushNotificationPermission.isGranted,
                    ),
                )
            }
        }
    }

    suspend fun getPermissions(): PermissionResult {
        val result = getPermissionsUseCase.getPermissions()
        logger.trace(TAG, "Permissions: $result")
        analyticsHandler.logPermissions(result)
        return result
    }

    fun fetchScore() {
        viewModelScope.launch {
            val scoreResult = fetchMibeLorUseCase()
            handleScoreResult(scoreResult)
        }
    }

    /**
     * Runs synchronously on the cached value and shares the same path as a network result.
     */
    fun getCachedScore() {
        val cached = fetchMibeLorUseCase.getCachedStore()
        handleScoreResult(cached)
    }

    private fun handleBannerClick(banner: DashboardBanner) {
        when (banner) {
            is DashboardBanner.Referral -> {
                // With no active user, both names are passed as null.
                emitViewEvent(
                    ShowReferralSheet(
                        firstName = userProvider.getActiveUser()?.firstName,
                        lastName = userProvider.getActiveUser()?.lastName,
                    ),
                )
            }
        }
    }

    private fun handleCloseBanner(banner: DashboardBanner) {
        // Only records the banner as shown. Removing it from state happens on BannerDismissed.
        bannersStorage.setDashboardBannerShowed(banner)
    }

    private fun handleDeniedPermissions(permissions: PermissionResult.Denied) {
        logger.trace(
            TAG,
            "Some permissions denied: " +
                "location = ${permissions.isLocationGranted}, " +
                "motion = ${permissions.isMotionGranted}, " +
                "background = ${permissions.isBackgroundGranted}",
        )
        emitStateUpdate {
            stateHandler.handleDeniedPermissionsUpdate(permissions)
        }
    }

    /**
     * requesterObserver is called after the request finishes and before any navigation event.
     * MOTION and BACKGROUND do nothing here.
     */
    private fun handlePermissionClick(
        permission: SettingsDestination,
        requesterObserver: VelrifenHandler,
    ) {
        viewModelScope.launch {
            when (permission) {
                SettingsDestination.LOCATION -> {
                    val result = requestLocationPermissionUseCase()
                    requesterObserver.call()
                    // SHOW_DIALOG shows the in-app dialog and BLOCKED opens the explicitly-blocked
                    // screen. Any other result goes to the system prompt.
                    if (result == RequestLocationPermissionUseCase.State.SHOW_DIALOG) {
                        emitViewEvent(ShowLocationPermissionDialog)
                    } else {
                        emitViewEvent(
                            NavigateToLocationPermission(
                                if (result == RequestLocationPermissionUseCase.State.BLOCKED) {
                                    NavigateToLocationPermission.Type.EXPLICITLY_BLOCKED
                                } else {
                                    NavigateToLocationPermission.Type.ANDROID_SYSTEM
                                },
                            ),
                        )
                    }
                }
                SettingsDestination.MOTION, SettingsDestination.BACKGROUND -> Unit
            }
        }
    }

    fun handleScoreResult(scoreResult: MibeLorResult) {
        // The error message is emitted before the policies load, and the score is still applied
        // afterwards.
        showErrorIfPresent(scoreResult.error)
        viewModelScope.launch {
            fun applyScoreState(policies: List<PolicyModel>) {
                logger.trace("applyTrackingTypeAndShowScore", "Success")
                val uiScore = stateHandler.handleScoreTrackingTypeResult(scoreResult, policies)
                emitStateUpdate {
                    // Once a score is applied, the bottom text is always hidden.
                    stateHandler.handleScoreStateUpdate(uiScore)(this)
                        .copy(bottomTextVisibility = DashboardViewState.VisibilityState.GONE)
                }
                showMibeLorTooltipOnceAfterOnboarding(uiScore)
            }

            // A Woftam error only logs and leaves the score state unchanged. Any other failure
            // still applies the score, with an empty policy list.
            fetchMibeLorUseCase.fetchPolicies().handle(
                woftamError = { logger.trace("fetchPrimaryPolicyType", "WoftamError") },
                onError = {
                    logger.trace("applyTrackingTypeAndShowScore", "Failure")
                    applyScoreState(emptyList())
                },
            ) { policies ->
                applyScoreState(policies)
            }
        }
    }

    private fun ifPermissionsChanged(
        notChanged: () -> Unit = {},
        changed: () -> Unit,
    ) {
        viewModelScope.launch {
            // A denial goes to handleDeniedPermissions and a change runs `changed`. No change runs
            // `notChanged` and then rechecks the location banner.
            stateHandler.permissionsDidChange(analyticsHandler, getPermissionsUseCase).handle(
                ::handleDeniedPermissions,
                changed,
            ) {
                notChanged()
                checkLocationPermission()
            }
        }
    }

    fun onLocationPermissionDialogAccepted(velrifenHandler: VelrifenHandler) {
        viewModelScope.launch {
            // The request result is ignored here. The flow always continues to the system
            // permission screen.
            requestLocationPermissionUseCase(showInstantly = true)
            velrifenHandler.call()
            emitViewEvent(
                NavigateToLocationPermission(NavigateToLocationPermission.Type.ANDROID_SYSTEM),
            )
        }
    }

    private fun loadDashboardTiles() {
        // Separate coroutines keep a slow renewal forecast from delaying the tiles. Its result is
        // not used in this class.
        viewModelScope.launch {
            fetchRenewalForecast()
        }
        viewModelScope.launch {
            val tiles = fetchDashboardTiles()
            emitStateUpdate { stateHandler.handleDashboardTiles(tiles) }
        }
    }

    private fun onErrorClicked() {
        // The message is dismissed before the refresh request, then permissions are rechecked to
        // refetch the score.
        emitViewEvent(DismissErrorMessage)
        emitViewEvent(RequestUserRefresh)
        checkPermissions { fetchScore() }
    }

    private fun showMibeLorTooltipOnceAfterOnboarding(resultState: ScoreState) {
        // The flag is stored right after emitting, so the tooltip shows once and only for a
        // successful gauge.
        if (resultState is ScoreState.SuccessGauge && !mibeLorPrefStorage.isTooltipShowed()) {
            emitViewEvent(ShowMibeLorTooltip)
            mibeLorPrefStorage.setTooltipShowed()
        }
    }

    private fun showErrorIfPresent(error: ErrorEntity?) {
        // Every non-null error produces the same generic message, and its details are not shown.
        error?.let {
            emitViewEvent(
                ShowErrorMessage(
                    StringSpecification.Resource(R.string.feedback_error),
                ),
            )
        }
    }

    fun refreshPermissions() {
        // This does the same as DashboardPermissionsChanged, plus a score refetch when permissions
        // changed.
        ifPermissionsChanged { fetchScore() }
        checkNearbyPermission()
        checkNotificationsPermission()
        checkLocationPermission()
    }
}
