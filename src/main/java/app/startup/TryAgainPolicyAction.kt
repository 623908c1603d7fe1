/*
 * Confirm callback for the policy-failure dialog: each invocation asks the startup view model to
 * run its policy check again.
 */
package app.startup

import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewAction
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel

internal class TryAgainPolicyAction(
    private val viewModel: StartupViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.emitAction(StartupViewAction.TryAgainPolicyCheck)
    }
}
