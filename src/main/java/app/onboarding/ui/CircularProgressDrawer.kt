/*
 * Builds a draw callback that paints a full circular track and then hands the progress arc to
 * drawCircularProgressIndicator. Because progress.value is read inside the lambda, each draw uses
 * the current animated value rather than one captured when the callback was built.
 */
package app.onboarding.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.cymenex.zego.feature.onboarding.presentation.ui.drawCircularProgressIndicator

internal fun CircularProgressDrawer(
    progress: Animatable<Float, AnimationVector1D>,
    trackStroke: Stroke,
    indicatorStroke: Stroke,
    trackColor: Color,
    indicatorColor: Color
): (DrawScope) -> Unit {
    return { scope ->
        val progressDegrees = progress.value * 360f
        val indicatorStartAngle = 270.0f
        val maxStrokeWidth = maxOf(trackStroke.width, indicatorStroke.width)
        // The radius is cut by half the wider stroke so the track stays inside the bounds; for
        // example, a 100px box with an 8px stroke gives 50 minus 4, a radius of 46.
        val r = scope.size.minDimension / 2.0f
        scope.drawCircle(trackColor, r - (maxStrokeWidth / 2), style = trackStroke)
        drawCircularProgressIndicator(
            scope, indicatorStartAngle, progressDegrees, indicatorColor, indicatorStroke
        )
    }
}
