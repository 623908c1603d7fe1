/*
 * Opens the privacy policy as a full-screen web view destination through the settings fragment's
 * navigator and navigation controller on each call.
 */
package app.settings2

import androidx.navigation.fragment.findNavController
import com.cymenex.zego.feature.settings.presentation.SettingsFragment
import com.cymenex.zego.navigation2.FullScreenWebViewDest

class PrivacyPolicyLambda(val fragment: SettingsFragment) : () -> Unit {
  override fun invoke() {
    fragment.navigator.goToDestination(
      fragment.findNavController(), FullScreenWebViewDest.PrivacyPolicy)
  }
}
