/*
 * Emits the policy details screen for a given fragment. The screen takes the fragment's viewModel
 * as its model, and a back click pops the fragment's parent fragment manager. The id only decides
 * whether the screen gets its own theme wrapper.
 */
package app.policies.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDetailsFragment
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDetailsScreen

class PolicyDetailsContentLambda(private val fragment: PolicyDetailsFragment, val id:Int) :
    (Composer, Int) -> Unit {

    @Composable
    fun renderContent() {
        // A nonzero id wraps the screen in the design theme. An id of 0 renders the same screen
        // with no theme wrapper of its own.
        if (id != 0)
        ZegoTheme {
            PolicyDetailsScreen(
                model = fragment.viewModel,
                onBackClick = { fragment.parentFragmentManager.popBackStack() },
            )
        } else {
            PolicyDetailsScreen(
                model = fragment.viewModel,
                onBackClick = { fragment.parentFragmentManager.popBackStack() },
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { renderContent() }
        // A composable lambda compiles to a (Composer, Int) function, so it runs on the given composer
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

}
