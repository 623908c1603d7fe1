/*
 * Holds the arguments of one of three composable layouts and draws the chosen one when invoke is
 * called from composition. The four-argument constructor records the mode it is given, along with
 * icon and label slots. The three-argument constructor always selects the graph and stores its
 * click handler in the label slot.
 */
package app.compose.ui

import androidx.compose.material.BottomNavigationItemBaselineLayout
import androidx.compose.material.NavigationRailItemBaselineLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.zego.design.compose.charts.Graph

// mode 0 lays out a bottom navigation item, 1 a navigation rail item, 2 a chart graph
@Suppress("UNCHECKED_CAST")
class NavigationItemLayout {
    val mode: Int
    val content: Any?
    val progress: Float
    val secondaryContent: Function<*>

    constructor(state: MutableState<*>, progress: Float, onClick: () -> Unit) {
        this.mode = 2
        this.content = state
        this.progress = progress
        this.secondaryContent = onClick
    }

    constructor(
        icon: @Composable () -> Unit,
        label: @Composable () -> Unit,
        progress: Float,
        mode: Int,
    ) {
        this.mode = mode
        this.content = icon
        this.secondaryContent = label
        this.progress = progress
    }

    @Composable
    fun invoke() {
        val navLayout = this
        // Any mode other than 0 or 1 takes the graph branch. That branch casts the slots as the
        // three-argument constructor filled them and reads progress as a Dp, so 12f becomes 12.dp.
        when (navLayout.mode) {
            0 -> BottomNavigationItemBaselineLayout(
                navLayout.content as @Composable () -> Unit,
                navLayout.secondaryContent as @Composable () -> Unit,
                navLayout.progress
            )
            1 -> NavigationRailItemBaselineLayout(
                navLayout.content as @Composable () -> Unit,
                navLayout.secondaryContent as @Composable () -> Unit,
                navLayout.progress
            )
            else -> Graph(
                navLayout.content as MutableState<Any?>,
                Dp(navLayout.progress),
                navLayout.secondaryContent as () -> Unit
            )
        }
    }
}
