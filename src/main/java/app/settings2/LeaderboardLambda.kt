/*
 * Opens the leaderboard as a full-screen web view from the settings fragment and passes the
 * nullable string argument into the destination unchanged.
 */
package app.settings2

import androidx.navigation.fragment.findNavController
import com.cymenex.zego.feature.settings.presentation.SettingsFragment
import com.cymenex.zego.navigation2.FullScreenWebViewDest

class LeaderboardLambda(val fragment: SettingsFragment) : (String?) -> Unit {
  override fun invoke(p1: String?) {
    fragment.navigator.goToDestination(
      fragment.findNavController(), FullScreenWebViewDest.Leaderboard(p1))
  }
}
