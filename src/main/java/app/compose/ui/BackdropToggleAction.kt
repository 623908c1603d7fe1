/*
 * Toggles a backdrop scaffold: mode 0 reveals it, any other mode conceals it, and the animation is
 * launched in the given scope.
 */
package app.compose.ui

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class BackdropToggleAction(
    val state: BackdropScaffoldState,
    val scope: CoroutineScope,
    val mode: Int
) : Function0<Boolean> {
  override fun invoke(): Boolean {
    if (mode == 0) {
      // The animation starts only if this check on the target value passes, and invoke returns
      // true either way.
      if (state.b.invoke(BackdropValue.Revealed)) {
        scope.launch { state.reveal() }
      }
    } else {
      if (state.b.invoke(BackdropValue.Concealed)) {
        scope.launch { state.conceal() }
      }
    }
    return true
  }
}
