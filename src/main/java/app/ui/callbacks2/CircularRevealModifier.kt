/*
 * Turns a visible flag into an animated circular reveal of a Modifier around a fixed center. A
 * transition animates the reveal factor whenever visible changes.
 */
package app.ui.callbacks2

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.zego.design.compose.animation.circularReveal

internal class CircularRevealModifier(
	private val visible: Boolean,
	private val center: Offset
) {
	@Composable
	operator fun Modifier.invoke(): Modifier {
		val visibilityState = updateTransition(visible, label = "Visibility")

		// The factor targets 1f while visible and 0f while hidden, and is passed to circularReveal
		// as animated state.
		val revealFactor = visibilityState.animateFloat(
			label = "revealFactor",
		) { state ->
			if (state) 1f else 0f
		}

		return circularReveal(revealFactor, center)
	}
}
