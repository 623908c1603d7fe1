/*
 * Runs the dashboard screen by turning each DashboardViewAction into view events, state updates,
 * or permission and score work. When created, it logs the initial state and checks permissions;
 * once they are granted, it runs the gauge change check that may fetch the score. It also consumes
 * a pending insights deep link when insights are enabled, and starts loading tiles. Most
 * asynchronous steps are handed to dashboard helper objects, which are built with this view model
 * and invoked inside viewModelScope, so the calling method returns before they finish.
 * getCachedScore passes a stored result to handleScoreResult, which reports any error and shows
 * the score tooltip once.
 */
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
import dashboard.DashboardTilesLoader
import dashboard.DeniedPermissionsHandlerRef
import dashboard.DeniedPermissionsStateUpdate
import dashboard.LocationPermissionCheck
import dashboard.LocationPermissionRequest
import dashboard.MibeLorFetch
import dashboard.NearbyPermissionCheck
import dashboard.NotificationsPermissionCheck
import dashboard.PermissionResultHandler
import dashboard.PermissionsGaugeCheck
import dashboard.PrimaryPolicyTypeLoader
import dashboard.RenewalForecastLoader
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject internal constructor(
    internal val fetchMibeLorUseCase: FetchMibeLorUseCase,
    private val mibeLorPrefStorage: MibeLorPrefStorage,
    internal val requestLocationPermissionUseCase: RequestLocationPermissionUseCase,
    internal val getPermissionsUseCase: GetPermissionsUseCase,
    val stateHandler: DashboardStateHandler,
    private val analyticsHandler: DashboardAnalyticsHandler,
    private val userProvider: UserProvider,
    private val bannersStorage: BannersStorage,
    private val deepLinksNavigationHelper: DeepLinksNavigationHelper,
    val fetchDashboardTiles: FetchDashboardTilesUseCase,
    val fetchRenewalForecast: FetchRenewalForecastUseCase,
    val logger: Taqueria,
    val userDataStore: UserDataStore,
    private val areInsightsEnabledUseCase: InsightsEnabledUseCase,
) : BaseViewModel<DashboardViewState, DashboardViewAction, DashboardViewEvent>(analyticsHandler) {

    /**
     * Declared above the init block on purpose: Kotlin runs property initializers and init blocks
     * in source order, and init reads state.value, so this must be set first.
     */
    override val state: ViewModelStateFlow<DashboardViewState> = initState(stateHandler.handleInitialState())

    /**
     * Tag used for every logger.trace call in this class.
     */
    val TAG = "DashboardViewModel"

    init {
        analyticsHandler.logOnInit(state.value)
        // The default denied handler applies to this outer check, while the gauge check runs only
        // on grant and has an empty notChanged branch.
        checkPermissions { ifPermissionsChanged(notChanged = {}) { fetchScore() } }
        // The deep link is looked at only when insights are enabled, so a pending flag is left
        // untouched otherwise.
        if (areInsightsEnabledUseCase()) checkInsightsDeepLink()
        // Tile loading starts without waiting for the permission check.
        loadDashboardTiles()
    }

    // Consumes the pending insights deep link flag and opens the insights screen if it was set.
    private fun checkInsightsDeepLink() {
        if (deepLinksNavigationHelper.shouldShowInsights()) emitViewEvent(ShowScoreInsights(initialTab = ScoreInsightsTab.MibeLor))
    }

    override fun handleAction(viewAction: DashboardViewAction) {
        // The base class sees every action before the dispatch below.
        super.handleAction(viewAction)
        when (viewAction) {
            is InitialDataLoaded -> checkPermissions { fetchScore() }
            is PermissionClick -> handlePermissionClick(
                viewAction.destination,
                viewAction.handler,
            )
            is DashboardAbcClick -> emitViewEvent(GoToAbcDestination(viewAction.destinationId))
            is ErrorClick -> onErrorClicked()
            is ScoreInfoClick -> emitViewEvent(ShowScoreInfo())
            is MibeLorTileClick ->
                emitViewEvent(ShowScoreInsights(initialTab = ScoreInsightsTab.MibeLor))
            is RenewalForecastTileClick ->
                emitViewEvent(ShowScoreInsights(initialTab = ScoreInsightsTab.RenewalForecast))
            is RenewQuoteTileClick -> emitViewEvent(ShowPriceBeforeSense())
            is GaugeAttemptClick -> {
                // A gauge tap opens insights only when a gauge score is on screen; for any other
                // score state it shows the score info instead.
                if (state.value.scoreState is ScoreState.SuccessGauge) {
                    emitViewEvent(ShowScoreInsights(initialTab = ScoreInsightsTab.MibeLor))
                } else {
                    emitViewEvent(ShowScoreInfo())
                }
            }
            is SubmitUserFeedback -> emitViewEvent(GoToSubmitFeedback)
            is DashboardPermissionsChanged -> {
                // Each check runs in its own coroutine, so they run with no set order between
                // them.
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
            is BannerDismissed -> emitStateUpdate { stateHandler.handleBannerDismissed(this, viewAction.offset) }
            is ConfirmEmailBannerClick, is OnScroll -> Unit
        }
    }

    /**
     * Launches and returns at once, so both callbacks run later on viewModelScope; callers that
     * omit onNotGranted get DeniedPermissionsHandlerRef bound to this view model.
     */
    fun checkPermissions(
        onNotGranted: (PermissionResult.Denied) -> Unit = DeniedPermissionsHandlerRef(this),
        onGranted: () -> Unit,
    ) {
        viewModelScope.launch { PermissionResultHandler(this@DashboardViewModel, onNotGranted, onGranted)() }
    }

    private fun checkLocationPermission() {
        viewModelScope.launch { LocationPermissionCheck(this@DashboardViewModel)() }
    }

    private fun checkNearbyPermission() {
        viewModelScope.launch { NearbyPermissionCheck(this@DashboardViewModel)() }
    }

    private fun checkNotificationsPermission() {
        viewModelScope.launch { NotificationsPermissionCheck(this@DashboardViewModel)() }
    }

    /**
     * Every call logs the result to the trace log and to analytics before returning it unchanged.
     */
    suspend fun getPermissions(): PermissionResult {
        val result = getPermissionsUseCase.getPermissions()
        logger.trace(TAG, "Permissions: $result")
        analyticsHandler.logPermissions(result)
        return result
    }

    fun fetchScore() {
        viewModelScope.launch { MibeLorFetch(this@DashboardViewModel)() }
    }

    /**
     * Reads the stored score synchronously and sends it down the same path as a fresh result.
     */
    fun getCachedScore() {
        val cached = fetchMibeLorUseCase.getCachedStore()
        handleScoreResult(cached)
    }

    private fun handleBannerClick(banner: DashboardBanner) {
        when (banner) {
            is DashboardBanner.Referral -> {
                emitViewEvent(
                    ShowReferralSheet(
                        userName = userProvider.activeUser?.fullName,
                        email = userProvider.activeUser?.email,
                    ),
                )
            }
        }
    }

    private fun handleCloseBanner(banner: DashboardBanner) {
        // Only records the banner as shown. The stack moves past it on BannerDismissed.
        bannersStorage.setDashboardBannerShowed(banner)
    }

    /**
     * Logs the three grant flags, then hands the state change to DeniedPermissionsStateUpdate.
     */
    fun handleDeniedPermissions(permissions: PermissionResult.Denied) {
        logger.trace(
            TAG,
            "Some permissions denied: " +
                "location = ${permissions.isLocationGranted}, " +
                "motion = ${permissions.isMotionGranted}, " +
                "background = ${permissions.isBackgroundGranted}",
        )
        emitStateUpdate(DeniedPermissionsStateUpdate(this, permissions))
    }

    /**
     * The request runs with requesterObserver; a location request that needs the settings shows
     * the dialog. Permissions are checked again afterwards.
     */
    private fun handlePermissionClick(
        permission: SettingsDestination,
        requesterObserver: VelrifenHandler,
    ) {
        // The request runs in a coroutine, so this click handler returns before the request
        // finishes.
        viewModelScope.launch { LocationPermissionRequest(permission, this@DashboardViewModel, requesterObserver)() }
    }

    fun handleScoreResult(scoreResult: MibeLorResult) {
        // The error message is emitted before the coroutine starts, so it appears even while the
        // policy type is still loading.
        showErrorIfPresent(scoreResult.error)
        viewModelScope.launch {
            PrimaryPolicyTypeLoader(this@DashboardViewModel, scoreResult)()
            // Runs only after the loader returns, so it reads the state that is current at that
            // point rather than the state from before the load.
            showMibeLorTooltipOnceAfterOnboarding(state.value.scoreState)
        }
    }

    /**
     * The first lambda given to PermissionsGaugeCheck re-checks permissions and runs changed only
     * once they are granted; the trailing lambda runs notChanged and then re-checks location.
     */
    private fun ifPermissionsChanged(
        notChanged: () -> Unit = {},
        changed: () -> Unit,
    ) {
        viewModelScope.launch {
            PermissionsGaugeCheck(this@DashboardViewModel, { checkPermissions(onGranted = changed) }) {
                notChanged()
                checkLocationPermission()
            }()
        }
    }

    fun onLocationPermissionDialogAccepted(velrifenHandler: VelrifenHandler) {
        viewModelScope.launch {
            // The request result is ignored here; the SDK takes the user on to the permission.
            requestLocationPermissionUseCase(velrifenHandler)
        }
    }

    private fun loadDashboardTiles() {
        // The two loaders run in separate coroutines, so they proceed independently with no order
        // between them.
        viewModelScope.launch { RenewalForecastLoader(this@DashboardViewModel).load() }
        viewModelScope.launch { DashboardTilesLoader(this@DashboardViewModel).load() }
    }

    /**
     * Dismisses the error and asks for a user refresh before the permissions are re-checked; the
     * score is fetched again only if they are granted.
     */
    private fun onErrorClicked() {
        emitViewEvent(DismissErrorMessage)
        emitViewEvent(RequestUserRefresh)
        checkPermissions { fetchScore() }
    }

    private fun showMibeLorTooltipOnceAfterOnboarding(resultState: ScoreState) {
        // The flag is set right after the event, so the tooltip appears at most once, and only for
        // a SuccessGauge result.
        if (resultState is ScoreState.SuccessGauge && !mibeLorPrefStorage.isTooltipShowed()) {
            emitViewEvent(ShowMibeLorTooltip)
            mibeLorPrefStorage.setTooltipShowed()
        }
    }

    private fun showErrorIfPresent(error: ErrorEntity?) {
        // Any non-null error is shown with the same generic feedback string; its details are not
        // displayed.
        error?.let {
            emitViewEvent(
                ShowErrorMessage(
                    StringSpecification.Resource(R.string.feedback_error),
                ),
            )
        }
    }

    /**
     * Combines the WindowFocusChanged path with the three separate permission checks used for
     * DashboardPermissionsChanged.
     */
    fun refreshPermissions() {
        ifPermissionsChanged { fetchScore() }
        checkNearbyPermission()
        checkNotificationsPermission()
        checkLocationPermission()
    }
}
