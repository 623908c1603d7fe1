/*
 * Sends the settings fragment to the help screen through its navigator and navigation controller
 * when invoked with no arguments.
 */
package app.settings2

import androidx.navigation.fragment.findNavController
import com.cymenex.zego.feature.settings.presentation.SettingsFragment
import com.cymenex.zego.navigation2.ScreenDest

class OpenHelpLambda(val fragment: SettingsFragment) : () -> Unit {
  override fun invoke() {
    fragment.navigator.goToDestination(fragment.findNavController(), ScreenDest.HELP)
  }
}
