/*
 * Turns the given ScrollScope's scrollBy into a bound function from requested to consumed pixels.
 */
package snapping

import androidx.compose.foundation.gestures.ScrollScope

fun scrollByFunctionReference(scope: ScrollScope,): (Float) -> Float = scope::scrollBy
