/*
 * Turns onNavigate into a no-argument action that always opens SettingsDestination.LOCATION.
 */
package app.dashboard

import com.cymenex.zego.feature.permissions.ui.SettingsDestination

internal class OpenLocationSettingsAction constructor(
    private val onNavigate: (SettingsDestination) -> Unit,
) : () -> Unit {

    override fun invoke() = onNavigate(SettingsDestination.LOCATION)
}
