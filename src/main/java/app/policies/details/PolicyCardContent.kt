/*
 * Builds a policy card as a function object that takes a Composer and a change mask. Calling
 * invoke runs a composable lambda that stacks a full-width column: a header, an optional renewal
 * banner, start and end dates, a small vehicle progress bar and the two card buttons. All text,
 * flags and callbacks come from the constructor fields, which are read when the lambda runs. The
 * progress state alone decides the bar's icon, tint and side padding.
 */
package app.policies.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp

import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.R
import com.cymenex.zego.feature.policies.presentation.ui.CardButtons
import com.cymenex.zego.feature.policies.presentation.ui.CardHeader
import com.cymenex.zego.feature.policies.presentation.ui.MiniVehicleProgressbar
import com.cymenex.zego.feature.policies.presentation.ui.RenewalBanner
import com.cymenex.zego.feature.policies.presentation.ui.StartEndDateSection

class PolicyCardContent(
    val title: String,
    val subtitle: String,
    val showRenewalBanner: Boolean,
    val renewalDays: Int,
    val onRenewalClick: () -> Unit,
    val startDate: String,
    val endDate: String,
    val progress: com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyProgress,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * p1 must be the composer of a composition that is running. p2 is passed on unchanged as the
     * change mask.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        val content: @Composable () -> Unit = {
            val colors = ZegoTheme.colors
            val spacing = ZegoTheme.spacing

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.cardBackground.compositeOver(colors.background))
            ) {
                CardHeader(
                    title = title,
                    subtitle = subtitle
                )

                // The spacer sits inside the condition, so a hidden banner leaves no extra gap.
                // The header is then followed only by the medium gap before the dates.
                if (showRenewalBanner) {
                    Spacer(Modifier.height(spacing.medium))
                    RenewalBanner(days = renewalDays, onClick = onRenewalClick)
                }

                Spacer(Modifier.height(spacing.medium))
                StartEndDateSection(startDate = startDate, endDate = endDate)

                Spacer(Modifier.height(spacing.small))

                // Only Finished gets the completed icon. NotStarted and Active share the bar icon,
                // and the else branch also covers any new subtype.
                val icon = when (progress) {
                    is com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyProgress.Finished ->
                        R.drawable.ic_car_progress_done
                    else ->
                        R.drawable.ic_car_progress_bar
                }

                // This when has no else and is still accepted as an expression, so the compiler
                // has checked it against every PolicyProgress subtype. Adding a subtype makes this
                // line fail to compile until it gets a tint.
                val tint = when (progress) {
                    is com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyProgress.NotStarted ->
                        colors.progressNotStarted
                    is com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyProgress.Active -> {
                        // The is check smart-casts progress to Active, which is what makes
                        // willEndSoon readable here.
                        if (progress.willEndSoon) colors.progressActiveSoon else colors.progressActive
                    }
                    is com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyProgress.Finished ->
                        colors.progressFinished
                }

                // Only an Active bar is inset by medium spacing on the sides. NotStarted and
                // Finished bars span the full width with 0.dp.
                val progressPadding =
                    if (progress is com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyProgress.Active)
                        spacing.medium
                    else
                        0.dp

                MiniVehicleProgressbar(
                    iconRes = icon,
                    progress = progress.value,
                    tint = tint,
                    horizontalPadding = progressPadding
                )

                CardButtons(
                    onPrimaryClick = onPrimaryClick,
                    onSecondaryClick = onSecondaryClick
                )
            }
        }

        // A composable lambda compiles to a (Composer, Int) function, so it runs on the given composer
        (content as (Composer, Int) -> Unit).invoke(p1, p2)
    }
}
