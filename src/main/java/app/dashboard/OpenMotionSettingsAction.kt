/*
 * Turns onNavigate into a no-argument action that always opens SettingsDestination.MOTION.
 */
package app.dashboard

import com.cymenex.zego.feature.permissions.ui.SettingsDestination

internal class OpenMotionSettingsAction constructor(
    private val onNavigate: (SettingsDestination) -> Unit,
) : () -> Unit {

    override fun invoke() = onNavigate(SettingsDestination.MOTION)
}
