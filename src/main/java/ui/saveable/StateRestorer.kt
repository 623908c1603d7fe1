/*
 * Builds a new MutableState from an existing one, restoring its value through saver and keeping
 * its snapshot mutation policy; a null value stays null without calling the saver.
 */
package ui.saveable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotMutableState

class StateRestorer(
  private val saver: Saver<Any, Any>,
  val kind: Int,
) : (MutableState<Any?>) -> MutableState<Any?> {
  override fun invoke(m: MutableState<Any?>) = restoreState(m)
  private fun restoreState(mutableState: MutableState<Any?>): MutableState<Any?> {
    // Only SnapshotMutableState exposes a policy; any other MutableState makes require throw
    // IllegalArgumentException.
    require(mutableState is SnapshotMutableState<Any?>)
    val restoredValue = mutableState.value?.let { saver.restore(it) }
    return mutableStateOf(restoredValue, mutableState.policy)
  }
}
