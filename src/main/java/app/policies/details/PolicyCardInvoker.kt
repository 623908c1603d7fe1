/*
 * Wraps one PolicyCard call as a function object that takes a Composer and a change mask. Every
 * card argument, including the modifier, is kept in a constructor field. Calling invoke on a
 * running composer emits the card with those stored values.
 */
package app.policies.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.cymenex.zego.feature.policies.presentation.ui.PolicyCard

class PolicyCardInvoker(
    val modifier: Modifier,
    val title: String,
    val subtitle: String,
    val startDate: String,
    val endDate: String,
    val showRenewalBanner: Boolean,
    val renewalDays: Int,
    val progress: com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyProgress,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val onRenewalClick: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * The constructor lists its fields in a different order from PolicyCardContent, and the three
     * click callbacks share one type. Passing them by position could silently swap the primary,
     * secondary and renewal actions, so named arguments keep them apart.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        val content: @Composable () -> Unit = {
            PolicyCard(
                modifier = modifier,
                title = title,
                subtitle = subtitle,
                startDate = startDate,
                endDate = endDate,
                showRenewalBanner = showRenewalBanner,
                renewalDays = renewalDays,
                progress = progress,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
                onRenewalClick = onRenewalClick

            )
        }

        // A composable lambda compiles to a (Composer, Int) function, so it runs on the given composer
        (content as (Composer, Int) -> Unit).invoke(p1, p2)
    }
}
