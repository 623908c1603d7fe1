/*
 * Builds the renewal screen's root composable: a full-size scaffold with a top bar whose back
 * arrow finishes the flow, placed around the navigation host content. The nav controller, the view
 * model and the finish callback are created once here. Both the bar and the host then use them, so
 * they act on the same controller and state.
 */
package app.renewal

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalFragment
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel
import androidx.navigation.fragment.findNavController

class RenewalScreenLambda(
    private val fragment: PolicyRenewalFragment
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        // rememberNavController keeps one controller across recompositions, so the inner back
        // stack survives redraws of this scaffold.
        val navController = rememberNavController()
        val viewModel = hiltViewModel<PolicyRenewalViewModel>()
        // Keyed on the fragment so the same lambda is reused while the fragment is unchanged; it
        // goes back on the fragment's own nav controller, not on the inner one.
        val onFinish = remember(fragment) { { fragment.navigator.goBack(fragment.findNavController()) } }

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            // ComposableAppBarLambda kind 13: a back arrow that finishes; its title (ComposableSingletons$PolicyRenewalFragmentKt) is declared nowhere.
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = { IconButton(onClick = onFinish) { Icon(Icons.Default.ArrowBack, contentDescription = null) } },
                    backgroundColor = ZegoTheme.colors.topBarBackground,
                )
            },
            backgroundColor = ZegoTheme.colors.background,
            // Called, not handed on: Scaffold invokes its slot as a composable function, which this class only declares.
            content = { RenewalNavHostContent(navController, viewModel, onFinish, fragment)(it) }
        )
    }
}
