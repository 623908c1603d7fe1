/*
 * Renders the policy documents screen with a back action; the themed variant also collects the
 * view model's events and hands them to the fragment.
 */
package app.policies.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDocumentsFragment
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDocumentsScreen
import androidx.navigation.Navigation

internal class PolicyDocumentsContent(
    private val fragment: PolicyDocumentsFragment,
    private val view: ComposeView,
    private val variant: Int,
) {
    // Variant 0 draws the screen itself; any other value wraps it in the theme and starts the event collection.
    @Composable
    fun render() {
        when (variant) {
            0 -> PolicyDocumentsScreen(
                model = fragment.viewModel,
                onBack = { fragment.navigator.goBack(Navigation.findNavController(view)) },
            )
            else -> {
                ZegoTheme {
                    // Variant 0 stops the recursion, so the theme is applied once.
                    PolicyDocumentsContent(fragment, view, 0).render()
                }
                // The Unit key starts collection once when this enters composition and cancels it
                // when it leaves; recomposition does not restart it.
                LaunchedEffect(Unit) {
                    PolicyDocumentsEventsEffect(fragment)
                }
            }
        }
    }
}
