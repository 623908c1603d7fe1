/*
 * Moves from the settings fragment to the personal details screen using the fragment's own
 * navigator and navigation controller.
 */
package app.settings2

import androidx.navigation.fragment.findNavController
import com.cymenex.zego.feature.settings.presentation.SettingsFragment
import com.cymenex.zego.navigation2.ScreenDest

class PersonalDetailsLambda(val fragment: SettingsFragment) : () -> Unit {
  override fun invoke() {
    fragment.navigator.goToDestination(fragment.findNavController(), ScreenDest.PERSONAL_DETAILS)
  }
}
