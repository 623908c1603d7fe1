/*
 * Adapts one DashboardBanner to ReferralBanner by turning banner-typed callbacks into the
 * no-argument tap and dismiss callbacks it takes.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardBanner
import com.cymenex.zego.feature.referral.ui.ReferralBanner

class DashboardBannerComposable(
    private val onBannerTap: (DashboardBanner) -> Unit,
    private val banner: DashboardBanner,
    private val onDismissClick: (DashboardBanner) -> Unit,
) {
  @Composable
  operator fun invoke(
      modifier: Modifier,
      isUserValid: Color,
      currentBalance: Boolean,
      onTapAction: () -> Unit,
  ) {
    // remember keeps the same lambda instance until a key changes. A tap runs onTapAction first,
    // then onBannerTap with this banner.
    val onTap = remember(onTapAction, onBannerTap, banner) { { onTapAction(); onBannerTap(banner) } }
    // Keyed on the callback and banner, so a new banner yields a dismiss lambda bound to it.
    val onDismiss = remember(onDismissClick, banner) { { onDismissClick(banner) } }

    // enabled is fixed to true, so the banner is always tappable here.
    ReferralBanner(
        referralBannerModifier = modifier,
        isUserValid = isUserValid,
        enabled = true,
        currentBalance = currentBalance,
        onTap = onTap,
        onDismiss = onDismiss,
    )
  }
}
