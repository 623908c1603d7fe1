/*
 * Opens the refer-a-friend bottom-sheet web view from settings and passes both nullable strings to
 * the destination in the order they were received.
 */
package app.settings2

import androidx.navigation.fragment.findNavController
import com.cymenex.zego.feature.settings.presentation.SettingsFragment
import com.cymenex.zego.navigation2.BottomSheetWebViewDest

class ReferAFriendLambda(val fragment: SettingsFragment) : (String?, String?) -> Unit {
  override fun invoke(p1: String?, p2: String?) {
    fragment.navigator.goToDestination(
      fragment.findNavController(), BottomSheetWebViewDest.ReferAFriend(p1, p2))
  }
}
