/*
 * Holds a composable call and its arguments as a value that can be invoked later. The two Any?
 * arguments are cast according to type to the parameters of the chosen composable. size is passed
 * through as the last argument in both branches.
 */
package app.chart.linegraph

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zego.design.compose.charts.YAxis
import com.cymenex.zego.feature.dashboard.ui.DashboardTiles
import kotlinx.collections.immutable.ImmutableList

// type 0 recomposes the y axis, any other value recomposes the dashboard tiles
class ComposableWrapper(
    private val firstArgument: Any?,
    private val secondArgument: Any?,
    private val size: Dp,
    private val type: Int,
) : @Composable () -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (type) {
            0 -> {
                YAxis(
                    firstArgument as Modifier,
                    secondArgument as List<Nothing>,
                    size
                )
            }

            else -> {
                DashboardTiles(
                    firstArgument as ImmutableList<Nothing>,
                    secondArgument as (Any?) -> Unit,
                    size
                )
            }
        }
    }
}
