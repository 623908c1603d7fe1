/*
 * Holds one fixed composable that shows three HarshItem rows in a column.
 */
package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.dashboard.ui.HarshItem
import com.cymenex.zego.feature.dashboard.viewmodel.DrivingInsightScore
import com.cymenex.zego.R

object HarshItemsComposable {
    /**
     * Items are spaced by the theme's medium spacing. The values are hard-coded, so nothing here
     * depends on state.
     */
    val instance: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.medium)) {
            // Each row pairs a score with its DrivingInsightScore. Here 32.0 is paired with POOR.
            HarshItem(
                stringResource(R.string.abc_item_acceleration),
                32.0 to DrivingInsightScore.POOR,
                categoryIcon = painterResource(id = R.drawable.ic_acceleration),
            )
            // 52.0 is paired with AVERAGE, and the label and icon are the same as the row above.
            HarshItem(
                stringResource(R.string.abc_item_acceleration),
                52.0 to DrivingInsightScore.AVERAGE,
                categoryIcon = painterResource(id = R.drawable.ic_acceleration),
            )
            // 87.0 is paired with GOOD, so the three rows span all three scores shown.
            HarshItem(
                stringResource(R.string.abc_item_acceleration),
                87.0 to DrivingInsightScore.GOOD,
                categoryIcon = painterResource(id = R.drawable.ic_acceleration),
            )
        }
    }
}
