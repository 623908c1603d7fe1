/*
 * Draws the policies screen from the fragment's view model and toolbar listener, either bare or
 * inside the design theme.
 */
package app.policies.details

import androidx.compose.runtime.Composable
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.policies.presentation.ui.PoliciesFragment
import com.cymenex.zego.feature.policies.presentation.ui.PoliciesScreen

internal class PoliciesContent(
    private val fragment: PoliciesFragment,
    private val variant: Int,
) {
    // Variant 0 draws the screen itself; any other value wraps it in the theme.
    @Composable
    fun render() {
        when (variant) {
            // The model and listener are read from the fragment each time render runs, not stored
            // when this object is built.
            0 -> PoliciesScreen(
                model = fragment.viewModel,
                onToolbarItemClicked = fragment.toolbarListener,
            )
            else -> ZegoTheme {
                // Recursing with variant 0 adds exactly one theme layer; passing the outer variant
                // again would recurse without end.
                PoliciesContent(fragment, 0).render()
            }
        }
    }
}
