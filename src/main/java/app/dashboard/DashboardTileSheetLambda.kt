/*
 * Captures a tile's title, subtitle, icon, click handler and changed flags, so a composable can be
 * run again later with only a Composer. The constructor chosen sets mode, and invoke routes to
 * DashboardTileCard for mode 0 or to RenewalForecastBottomSheetContent otherwise.
 */
package app.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter
import com.cymenex.zego.feature.dashboard.ui.DashboardTileCard
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastBottomSheetContent

// Recomposes a dashboard tile card (mode 0) or the renewal forecast sheet content (mode 1).
class DashboardTileSheetLambda : Function2<Any?, Any?, Unit> {
    val changedFlags: Int
    val icon: Painter
    val onClick: () -> Unit
    val subtitle: String
    val title: String
    val mode: Int

    /**
     * Both constructors take the same types in a different order: a String first selects this one
     * and mode 0, a Painter first selects the next one and mode 1.
     */
    constructor(
        title: String,
        subtitle: String,
        icon: Painter,
        onClick: () -> Unit,
        changedFlags: Int,
    ) {
        this.mode = 0
        this.title = title
        this.subtitle = subtitle
        this.icon = icon
        this.onClick = onClick
        this.changedFlags = changedFlags
    }

    constructor(
        icon: Painter,
        title: String,
        subtitle: String,
        onClick: () -> Unit,
        changedFlags: Int,
    ) {
        this.mode = 1
        this.icon = icon
        this.title = title
        this.subtitle = subtitle
        this.onClick = onClick
        this.changedFlags = changedFlags
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Unit =
        when (mode) {
            // The else branch calls the private Composer-typed overload, not this method again.
            0 -> invokeCallback(p1 as Composer, (p2 as Number).toInt())
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }

    /**
     * The changed argument is unused; instead, the stored flags with bit 0 set go through
     * updateChangedFlags.
     */
    private fun invokeCallback(
        composer: Composer,
        changed: Int,
    ): Unit =
        DashboardTileCard(
            title,
            subtitle,
            icon,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 0x1),
        )

    private fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit =
        RenewalForecastBottomSheetContent(
            icon,
            title,
            subtitle,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 0x1),
        )
}
