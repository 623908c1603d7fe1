/*
 * Forwards each new intent the startup activity receives first to its view model, wrapped as an
 * OnNewIntent action, then to ralneVikDeepLinkNavigator.
 */
package app.startup

import android.content.Intent
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewAction

internal class NewIntentHandler(
    private val activity: StartupActivity,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        activity.viewModel.emitAction(StartupViewAction.OnNewIntent(intent))
        activity.ralneVikDeepLinkNavigator.onNewIntent(intent)
    }
}
