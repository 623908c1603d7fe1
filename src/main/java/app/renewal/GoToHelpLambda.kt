/*
 * Wraps a move to the help destination as a plain no-argument callback, so screens expecting () ->
 * Unit can take it.
 */
package app.renewal

import androidx.navigation.fragment.findNavController
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalFragment
import com.cymenex.zego.navigation2.ScreenDest

class GoToHelpLambda(private val fragment: PolicyRenewalFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigator.goToDestination(
            fragment.findNavController(),
            ScreenDest.HELP
        )
    }
}
