/*
 * Supplies the scaffold body for the renewal flow: a navigation host with three destinations that
 * starts at the renewal page. The page's back and next callbacks move to the failure or the
 * success destination. Both end screens share the onFinish callback passed in. The view model
 * reaches only the page screen, and the fragment is kept only to build the help callback on the
 * failure screen.
 */
package app.renewal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalFailedScreen
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalRoute
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalScreen
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalSuccessScreen
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalFragment
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel

class RenewalNavHostContent(
    private val navController: NavHostController,
    private val viewModel: PolicyRenewalViewModel,
    private val onFinish: () -> Unit,
    private val fragment: PolicyRenewalFragment
) : (@Composable (PaddingValues) -> Unit) {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        NavHost(
            navController = navController,
            startDestination = "RENEWAL_PAGE",
            modifier = Modifier.padding(paddingValues),
        ) {
            // The renewal graph (NavigationDispatchLambda kind 14): the web page, then success or failure.
            composable(PolicyRenewalRoute.RENEWAL_PAGE) {
                // Both callbacks use the same controller as the host, so navigation happens inside
                // this graph rather than in the fragment's own graph.
                PolicyRenewalScreen(viewModel, onBack = NavigateToFailureLambda(navController), onNext = NavigateToSuccessLambda(navController))
            }
            composable(PolicyRenewalRoute.RENEWAL_SUCCESS) { PolicyRenewalSuccessScreen(onFinish) }
            composable(PolicyRenewalRoute.RENEWAL_FAILED) { PolicyRenewalFailedScreen(GoToHelpLambda(fragment), onFinish) }
        }
    }
}
