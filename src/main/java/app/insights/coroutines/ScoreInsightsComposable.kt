/*
 * Connects the score insights screen to its hosting fragment by routing each screen callback to a
 * fragment method, the fragment's navigator or its navigation controller.
 */
package app.insights.coroutines

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.R
import com.cymenex.zego.feature.insights.ScoreInsightsFragment
import com.cymenex.zego.feature.insights.ScoreInsightsScreen
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastBottomSheet

/**
 * Holds only the fragment, so every callback reads fragment state when it fires.
 */
class ScoreInsightsComposable(private val fragment: ScoreInsightsFragment) {
  /**
   * Must be called from a composition; ZegoTheme wraps the whole screen.
   */
  @Composable
  fun content() = ZegoTheme {
    // Four CTA callbacks open the same renewal factor popup with different sheet variants, and
    // Disclosure forwards the target and discount from the screen.
    ScoreInsightsScreen(
      currentTab = fragment.args.tab,
      onMibeLorSurveyLinkClicked = fragment::showMibeLorSurvey,
      onClose = { fragment.navigator.goBack(fragment.findNavController()) },
      onPermissionsCtaClick = { fragment.showRenewalFactorPopup(RenewalForecastBottomSheet.Permissions) },
      onAccidentsCtaClick = { fragment.showRenewalFactorPopup(RenewalForecastBottomSheet.Accidents) },
      onPolicyChangesCtaClick = { fragment.showRenewalFactorPopup(RenewalForecastBottomSheet.PolicyChanges) },
      onSurveyLinkClicked = fragment::showRenewalForecastSurvey,
      onDisclosureCtaClick = { target, discount ->
        fragment.showRenewalFactorPopup(RenewalForecastBottomSheet.Disclosure(target, discount))
      },
      onSenseDiscountClick = {
        fragment.findNavController().navigate(R.id.navigation_price_before_sense)
      },
      toolbarListener = fragment.toolbarListener
    )
  }
}
