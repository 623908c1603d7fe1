/*
 * Stores the five arguments of one YAxis call so the Compose runtime can rerun that call through
 * invoke, passing every value back unchanged except the changed flags.
 */
package app.chart.linegraph

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.zego.design.compose.charts.YAxis

// Restart lambda that recomposes YAxis with the captured arguments.
class YAxisLambda(modifier: Modifier, tickCount: kotlin.Int, spacing: kotlin.Float, changed: kotlin.Int, widthDp: kotlin.Int) : Function2<Composer?, Int, Unit> {

    val modifier: Modifier

    val tickCount: kotlin.Int

    val spacing: kotlin.Float

    val changed: kotlin.Int

    val widthDp: kotlin.Int

    init {
        this.modifier = modifier
        this.tickCount = tickCount
        this.spacing = spacing
        this.changed = changed
        this.widthDp = widthDp
    }

    override fun invoke(composer: Composer?, it: Int) {
        // Bit 0x1 is set on the stored flags before updateChangedFlags, and the it argument passed
        // to invoke is never used.
        YAxis(modifier, tickCount, spacing, composer, updateChangedFlags(changed or 0x1), widthDp);
    }
}
