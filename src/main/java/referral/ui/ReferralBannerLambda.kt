/*
 * Forwards all six arguments unchanged, in the same order, to ReferralBanner and adds no behavior
 * of its own.
 */
package referral.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cymenex.zego.feature.referral.ui.ReferralBanner

@Composable
internal fun ReferralBannerLambda(
    modifier: Modifier,
    color: androidx.compose.ui.graphics.Color,
    enabled: Boolean,
    visible: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) = ReferralBanner(modifier, color, enabled, visible, onClick, onDismiss)
