/*
 * A composable with no state or logic of its own that forwards all twenty-five of its parameters,
 * in order, to `XAxeAndLineGraph`.
 */
package app.chart.linegraph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.zego.design.compose.charts.RememberedLineGraphState
import com.zego.design.compose.charts.XAxeAndLineGraph

/**
 * Calls [XAxeAndLineGraph] with every one of its arguments given.
 */
@Composable
fun LineGraphWrapper(
    stateHolder: MutableState<RememberedLineGraphState>,
    numberOfScore: Int,
    ySegmentCount: Int,
    onTapScore: () -> Unit,
    xAxeLabelHeight: Dp,
    yAxeLabelWidth: Float,
    iconPainter: VectorPainter,
    xAxeLabelTextMeasurer: TextMeasurer,
    yAxeLabelTextMeasurer: TextMeasurer,
    xAxeLabelStyle: TextStyle,
    xAxeColor: Color,
    targetLineColor: Color,
    scoreDotBorderColor: Color,
    scoreDotFillColor: Color,
    scoreLineColor: Color,
    dotRadius: Float,
    scoreSelectedLineWidth: Float,
    bubblePadding: Float,
    bubbleFontColor: Color,
    bubbleFillColor: Color,
    bubbleWidth: Float,
    bubbleHeight: Float,
    scoreSelectedLineColor: Color,
    scoreSelectedLineTextStyle: TextStyle,
    dayText: String
) {
    // The arguments are positional, so their order must match the callee's parameters. Many share
    // a type (several Color, Float and TextStyle), so swapping two of them, such as the dot border
    // and fill colours, still compiles but silently changes the drawing.
    XAxeAndLineGraph(
        stateHolder,
        numberOfScore,
        ySegmentCount,
        onTapScore,
        xAxeLabelHeight,
        yAxeLabelWidth,
        iconPainter,
        xAxeLabelTextMeasurer,
        yAxeLabelTextMeasurer,
        xAxeLabelStyle,
        xAxeColor,
        targetLineColor,
        scoreDotBorderColor,
        scoreDotFillColor,
        scoreLineColor,
        dotRadius,
        scoreSelectedLineWidth,
        bubblePadding,
        bubbleFontColor,
        bubbleFillColor,
        bubbleWidth,
        bubbleHeight,
        scoreSelectedLineColor,
        scoreSelectedLineTextStyle,
        dayText
    )
}
