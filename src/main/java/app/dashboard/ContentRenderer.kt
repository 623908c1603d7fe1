/*
 * Wraps the arguments for one of two Compose screens, the dashboard or the score insights view, so
 * they can be carried as one object and drawn later. Each public constructor sets variant (0 for
 * dashboard, 1 for score insights) and packs its arguments into one shared set of loosely typed
 * private fields, so a field's name does not tell its role. renderContent reads variant, casts
 * each field back to the type that variant stored and calls DashboardContent or
 * ScoreInsightsContent with the arguments in that screen's order.
 */
package app.dashboard

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.dashboard.ui.DashboardContent
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardBanner
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardTile
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewState
import com.cymenex.zego.feature.insights.ScoreInsightsContent
import com.cymenex.zego.feature.insights.ScoreInsightsTab
import com.cymenex.zego.feature.insights.ScoreInsightsViewState

/**
 * The primary constructor is private, so variant and the contents of the fields can only be set
 * together through a public constructor, and that pairing keeps the casts in renderContent valid.
 * onDismiss and the three filter fields are typed as plain Function because they hold callbacks of
 * different arities depending on variant.
 */
class ContentRenderer private constructor(
    private val variant: Int,
    private val state: Any,
    private val hostState: Any,
    private val handler: Any,

    private val onAction: Function1<*, Unit>,
    private val onPrimary: Function0<Unit>,
    private val onSecondary: Function0<Unit>,
    private val onTertiary: Function0<Unit>,
    private val onQuaternary: Function0<Unit>,
    private val onDismiss: Function<Unit>,
    private val onTabChange: Function0<Unit>,
    private val onFirstFilter: Function<Unit>,
    private val onSecondFilter: Function<Unit>,
    private val onThirdFilter: Function<Unit>,

    private val changedFlags1: Int,
    private val changedFlags2: Int,
    private val changedFlags3: Int,
) {
    /**
     * Score insights variant. Slots are reused regardless of their names: tab goes to hostState,
     * onRefreshClick to handler, onDismiss to onPrimary, onPrimaryActionClick to onAction,
     * onCarouselActionClick to onTabChange and the two-argument onTabClick to onDismiss.
     */
    constructor(
        state: ScoreInsightsViewState,
        tab: ScoreInsightsTab,
        onDismiss: Function0<Unit>,
        onPrimaryActionClick: Function1<ScoreInsightsTab, Unit>,
        onSecondaryActionClick: Function0<Unit>,
        onTertiaryActionClick: Function0<Unit>,
        onQuaternaryActionClick: Function0<Unit>,
        onCarouselActionClick: Function0<Unit>,
        onRefreshClick: Function0<Unit>,
        onTabClick: Function2<String, Int, Unit>,
        onFirstFilterClick: Function0<Unit>,
        onSecondFilterClick: Function0<Unit>,
        onThirdFilterClick: Function0<Unit>,
        changedFlags1: Int,
        changedFlags2: Int,
        changedFlags3: Int
    ) : this(
        variant = 1,
        state = state,
        hostState = tab,
        handler = onRefreshClick,
        onAction = onPrimaryActionClick,
        onPrimary = onDismiss,
        onSecondary = onSecondaryActionClick,
        onTertiary = onTertiaryActionClick,
        onQuaternary = onQuaternaryActionClick,
        onDismiss = onTabClick,
        onTabChange = onCarouselActionClick,
        onFirstFilter = onFirstFilterClick,
        onSecondFilter = onSecondFilterClick,
        onThirdFilter = onThirdFilterClick,
        changedFlags1 = changedFlags1,
        changedFlags2 = changedFlags2,
        changedFlags3 = changedFlags3
    )

    /**
     * Dashboard variant. State, hostState and handler keep their own slots, while the callbacks
     * shift: the banner dismiss callback sits in onAction, the tile callback in onDismiss,
     * onRefreshClick in onTabChange, and the LifecycleOwner, Int and second banner callbacks in
     * the three filter slots.
     */
    constructor(
        state: DashboardViewState,
        hostState: SnackbarHostState,
        handler: VelrifenHandler,
        onDismiss: Function1<DashboardBanner, Unit>,
        onPrimaryActionClick: Function0<Unit>,
        onSecondaryActionClick: Function0<Unit>,
        onTertiaryActionClick: Function0<Unit>,
        onQuaternaryActionClick: Function0<Unit>,
        onCarouselActionClick: Function1<DashboardTile, Unit>,
        onRefreshClick: Function0<Unit>,
        onTabClick: Function1<LifecycleOwner, Unit>,
        onFirstFilterClick: Function1<Int, Unit>,
        onSecondFilterClick: Function1<DashboardBanner, Unit>,
        changedFlags1: Int,
        changedFlags2: Int,
        changedFlags3: Int
    ) : this(
        variant = 0,
        state = state,
        hostState = hostState,
        handler = handler,
        onAction = onDismiss,
        onPrimary = onPrimaryActionClick,
        onSecondary = onSecondaryActionClick,
        onTertiary = onTertiaryActionClick,
        onQuaternary = onQuaternaryActionClick,
        onDismiss = onCarouselActionClick,
        onTabChange = onRefreshClick,
        onFirstFilter = onTabClick,
        onSecondFilter = onFirstFilterClick,
        onThirdFilter = onSecondFilterClick,
        changedFlags1 = changedFlags1,
        changedFlags2 = changedFlags2,
        changedFlags3 = changedFlags3
    )

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderContent() {
        // The casts of state and hostState check their class and throw ClassCastException if
        // variant and contents disagree. The generic function casts check only the raw function
        // type because type arguments are erased, so a callback with the wrong parameter type
        // fails only when it is called.
        if (variant == 0) {
            DashboardContent(
                state as DashboardViewState,
                hostState as SnackbarHostState,
                handler as VelrifenHandler,
                onAction as Function1<DashboardBanner, Unit>,
                onPrimary,
                onSecondary,
                onTertiary,
                onQuaternary,
                onDismiss as Function1<DashboardTile, Unit>,
                onTabChange,
                onFirstFilter as Function1<LifecycleOwner, Unit>,
                onSecondFilter as Function1<Int, Unit>,
                onThirdFilter as Function1<DashboardBanner, Unit>
            )
        } else {
            // Every variant other than 0 lands here. onPrimary, which holds the stored onDismiss,
            // comes before onAction to follow ScoreInsightsContent's parameter order.
            ScoreInsightsContent(
                state as ScoreInsightsViewState,
                hostState as ScoreInsightsTab,
                onPrimary,
                onAction as Function1<ScoreInsightsTab, Unit>,
                onSecondary,
                onTertiary,
                onQuaternary,
                onTabChange,
                handler as Function0<Unit>,
                onDismiss as Function2<String, Int, Unit>,
                onFirstFilter as Function0<Unit>,
                onSecondFilter as Function0<Unit>,
                onThirdFilter as Function0<Unit>
            )
        }
    }
}
