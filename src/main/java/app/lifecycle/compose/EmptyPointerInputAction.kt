/*
 * A pointer-input block that does nothing when run in a pointer-input scope.
 */
package app.lifecycle.compose

import androidx.compose.ui.input.pointer.PointerInputScope

internal val EmptyPointerInputAction: suspend PointerInputScope.() -> Unit = {}
