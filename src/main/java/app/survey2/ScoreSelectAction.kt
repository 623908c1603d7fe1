/*
 * Turns a chosen index into a no-argument action that stores the index in selectedState and then
 * reports it through onSelect.
 */
package app.survey2

import androidx.compose.runtime.MutableState

// kind 0 updates the score selector's state, any other kind the tabs switcher's state
internal class ScoreSelectAction(
    val index: Int,
    val onSelect: (Int) -> Unit,
    val selectedState: MutableState<Int>,
    val kind: Int,
) : () -> Unit {
    /**
     * Both outer branches call select, and both branches inside select run the same two steps, so
     * kind does not change the result.
     */
    override fun invoke() = when (kind) {
        KIND_SCORE -> select()
        else -> select()
    }

    private fun select() = when (kind) {
        KIND_SCORE -> {
            // selectedState is written before onSelect runs, so a callback that reads the state
            // sees the new index.
            selectedState.value = index
            onSelect(index)
        }
        else -> {
            selectedState.value = index
            onSelect(index)
        }
    }

    companion object {
        private const val KIND_SCORE = 0
    }
}
