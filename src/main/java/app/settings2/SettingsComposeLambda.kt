/*
 * Supplies the two nested composable bodies of the settings screen, chosen by kind. Any kind other
 * than 0 draws the theme wrapper and passes it a composableLambda under key 385938771 that wraps
 * kind 0. Kind 0 then builds SettingsScreen from the view model and one callback object for each
 * settings action. Each body opens a trace section only while tracing is active and closes it
 * right after its content.
 */
package app.settings2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.settings.presentation.SettingsFragment
import com.cymenex.zego.feature.settings.presentation.SettingsScreen

class SettingsComposeLambda(
  val fragment: SettingsFragment,
  val kind: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(p1: Composer, p2: Int) {
    when (kind) {
      0 -> {
        // The body is skipped only when the composer is skipping and p2 masked with 11 equals 2;
        // otherwise it runs again, so fresh callback objects are built each time.
        if (!p1.skipping || p2 and 11 != 2) {
          if (isTraceInProgress()) {
            traceEventStart(385938771, p2, -1, "com.cymenex.zego.feature.settings.presentation.SettingsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (SettingsFragment.kt:33)")
          }
          SettingsScreen(fragment.viewModel, OpenHelpLambda(fragment), SettingsActionLambda(fragment, 0), TermsLambda(fragment), PrivacyPolicyLambda(fragment), LeaderboardLambda(fragment), ReferAFriendLambda(fragment), PersonalDetailsLambda(fragment), SignOutLambda(fragment), SettingsActionLambda(fragment, 1), p1, 8, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          p1.skipToGroupEnd()
        }
      }
      else -> {
        if (!p1.skipping || p2 and 11 != 2) {
          if (isTraceInProgress()) {
            traceEventStart(416007021, p2, -1, "com.cymenex.zego.feature.settings.presentation.SettingsFragment.onCreateView.<anonymous>.<anonymous> (SettingsFragment.kt:32)")
          }
          ZegoTheme(false, null, null, null, null, composableLambda(p1, 385938771, true, SettingsComposeLambda(fragment, 0)) as Function2<Composer, Int, Unit>, p1, 196608, 31)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          p1.skipToGroupEnd()
        }
      }
    }
  }
}
