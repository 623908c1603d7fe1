/*
 * Picks one of two screens from an integer kind and passes the same three callbacks, in the same
 * order, to whichever screen is chosen.
 */
package app.mta.prejourney

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.mta.vehicle.presentation.prejourney.PreJourneyContent
import com.cymenex.zego.feature.terms.presentation.TermsScreen

/**
 * Recomposes [PreJourneyContent] when [screenKind] is 0, otherwise [TermsScreen].
 */
internal class ScreenContentLambda(
    val onAgree: () -> Unit,
    val onDisagree: () -> Unit,
    val onRetry: () -> Unit,
    val screenKind: Int,
) {

    @Composable
    fun render() = run {
        // Only 0 selects the pre-journey content; any other value, such as 1, 2 or -1, falls
        // through to TermsScreen.
        when (screenKind) {
            0 -> PreJourneyContent(
                onAgree,
                onDisagree,
                onRetry,
            )

            else -> TermsScreen(
                onAgree,
                onDisagree,
                onRetry,
            )
        }
    }
}
