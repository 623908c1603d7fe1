/*
 * Builds the report home screen content and routes its web links to a full-screen web view through
 * the fragment's navigator and nav controller.
 */
package lorvilix.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.lorvilix.ReportHomeContent
import com.cymenex.zego.feature.lorvilix.ReportHomeFragment
import com.cymenex.zego.navigation2.FullScreenWebViewDest

class ReportHomeComposable(
    val mode: Int,
    val fragment: ReportHomeFragment,
) {
    // Mode 0 renders the content directly; any other mode wraps it in ZegoTheme.
    @Composable
    fun renderContent() = when (mode) {
        0 -> {
            // remember keyed on the fragment keeps one link lambda across recompositions and
            // rebuilds it only for a new fragment instance; findNavController runs at click time,
            // not during composition.
            val onOpenWebLink = remember(fragment) {
                { url: String ->
                    fragment.navigator.goToDestination(
                        fragment.findNavController(),
                        FullScreenWebViewDest.Lorvilix(url),
                    )
                }
            }
            ReportHomeContent(onToolbarItemClicked = fragment.toolbarListener, onLink = onOpenWebLink)
        }
        else -> ZegoTheme {
            // Same link handler as mode 0, built inside ZegoTheme so the content picks up the
            // theme.
            val onOpenWebLink = remember(fragment) {
                { url: String ->
                    fragment.navigator.goToDestination(
                        fragment.findNavController(),
                        FullScreenWebViewDest.Lorvilix(url),
                    )
                }
            }
            ReportHomeContent(onToolbarItemClicked = fragment.toolbarListener, onLink = onOpenWebLink)
        }
    }
}
