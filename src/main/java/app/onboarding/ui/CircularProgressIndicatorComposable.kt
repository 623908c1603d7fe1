/*
 * Forwards every argument, unchanged and in the same order, to AnimatedCircularProgressIndicator,
 * giving this package an internal entry point that states stroke width, diameter, padding and both
 * colours.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.cymenex.zego.feature.onboarding.presentation.ui.AnimatedCircularProgressIndicator

@Composable
internal fun CircularProgressIndicatorComposable(
    modifier: Modifier,
    step: Int,
    stepCount: Int,
    strokeWidth: Float,
    diameter: Float,
    padding: Float,
    trackColor: Color,
    indicatorColor: Color
) = AnimatedCircularProgressIndicator(
    modifier,
    step,
    stepCount,
    strokeWidth,
    diameter,
    padding,
    trackColor,
    indicatorColor
)
