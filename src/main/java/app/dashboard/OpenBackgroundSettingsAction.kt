/*
 * Turns onNavigate into a no-argument action that always opens SettingsDestination.BACKGROUND.
 */
package app.dashboard

import com.cymenex.zego.feature.permissions.ui.SettingsDestination

internal class OpenBackgroundSettingsAction constructor(
    private val onNavigate: (SettingsDestination) -> Unit,
) : () -> Unit {

    override fun invoke() = onNavigate(SettingsDestination.BACKGROUND)
}
