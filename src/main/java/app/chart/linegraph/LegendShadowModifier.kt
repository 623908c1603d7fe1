/*
 * Adds a 2 dp shadow with a gray ambient colour to the given modifier. Callers use it like a
 * function call, as LegendShadowModifier(modifier).
 */
package app.chart.linegraph

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object LegendShadowModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.shadow(
            elevation = 2.dp,
            ambientColor = Color.Gray,
        )
    }
}
