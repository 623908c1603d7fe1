package app.renewal

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalFragment
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel
import app.di.vehicle.ComposableAppBarLambda
import app.dispatch3.DispatchLambda

class RenewalScreenLambda(
    private val fragment: PolicyRenewalFragment
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        val navController = rememberNavController()
        // Obtained outside the NavHost, so all destinations in the graph receive this same
        // instance.
        val viewModel = hiltViewModel<PolicyRenewalViewModel>()
        // Keyed on fragment so the app bar and nav host share one onFinish across recompositions;
        // a different fragment yields a new one.
        val onFinish = remember(fragment) { DispatchLambda(fragment, 6) }

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = ComposableAppBarLambda(onFinish, 13),
            backgroundColor = ZegoTheme.colors.background,
            content = RenewalNavHostContent(navController, viewModel, onFinish, fragment)
        )
    }
}
