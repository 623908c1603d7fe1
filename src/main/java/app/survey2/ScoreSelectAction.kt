package app.survey2

import androidx.compose.runtime.MutableState
import com.zego.design.compose.survey.setSelectedScore
import com.zego.design.compose.tabsswitcher.setSelectedTab

// kind 0 updates the score selector's state, any other kind the tabs switcher's state
internal class ScoreSelectAction(
    val index: Int,
    val onSelect: (Int) -> Unit,
    val selectedState: MutableState<Int>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() = when (kind) {
        KIND_SCORE -> select()
        else -> select()
    }

    /**
     * The state is set before onSelect is called, and both receive the same index.
     */
    private fun select() = when (kind) {
        KIND_SCORE -> {
            selectedState.setSelectedScore(index)
            onSelect(index)
        }
        else -> {
            selectedState.setSelectedTab(index)
            onSelect(index)
        }
    }

    companion object {
        private const val KIND_SCORE = 0
    }
}
