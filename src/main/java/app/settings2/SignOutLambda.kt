/*
 * Starts the sign-in screen first, then finishes the activity that hosts the settings fragment.
 */
package app.settings2

import com.cymenex.zego.feature.settings.presentation.SettingsFragment

class SignOutLambda(val fragment: SettingsFragment) : () -> Unit {
  override fun invoke() {
    fragment.navigator.startSignInScreen(fragment.requireActivity())
    fragment.requireActivity().finish()
  }
}
