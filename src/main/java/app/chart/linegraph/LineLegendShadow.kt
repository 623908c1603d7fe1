/*
 * Supplies the score legend's shadow as a Modifier extension.
 */
package app.chart.linegraph

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Shadow for score legend in line graph
 */
internal object LineLegendShadow {

    /**
     * Lets `LineLegendShadow(modifier)` read like a call; it adds a 2dp shadow with a gray ambient
     * colour.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = modifier.shadow(
        elevation = 2.dp, ambientColor = Color.Gray
    )
}
