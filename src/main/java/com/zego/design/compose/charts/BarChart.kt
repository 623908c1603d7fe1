/*
 * Draws a score history as a row of bars, with a Y axis of labels, an X axis of weekday names and
 * a floating legend that shows the date, colour and score of the selected bar. All the pieces
 * share one MutableState<RememberedChartState>. Size callbacks write the graph width, bar width
 * and Y-axis width into it, touch events write the touch x, and drawing, legend placement and
 * selection read it back. The selection is never stored; indexAtPosition derives it from the last
 * touch x. The legend is measured first, and its width and height feed the chart layout.
 */
package com.zego.design.compose.charts

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zego.design.compose.R
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ComposableSizeUtils
import com.zego.design.compose.util.MeasureUnconstrained
import com.zego.design.compose.util.modifyIf
import app.chart.linegraph.LineGraphBar
import app.chart.linegraph.RememberedChartState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A bar chart that displays a score history.
 * The bar is colored based on its score threshold
 * The X axis is time, Y axis is the score
 * User can click on a bar to display a legend overlay
 */
@Composable
@Suppress("MagicNumber")
fun BarChart(
  state: BarChartState,
  onClick: (() -> Unit)? = null,
) {
  // Remembered so the formatter is built once and reused for the visible legend; the pattern
  // yields weekday, day, month and year in the device locale.
  val simpleDateFormat = remember {
    SimpleDateFormat("EEE d MMM y", Locale.getDefault())
  }

  // Order is kept, so a bar's index here matches its slot in the graph and its label column in
  // XAxis.
  val chartState = state.bars
    .map { point ->
      LineGraphBar(
        point.timestamp,
        point.scoreCategory.color,
        point.yValue
      )
    }

  // Remembered without keys, so these starting values are captured once; later changes to state
  // reach it only through the LaunchedEffect below. xTouch of -1 means no touch yet, which selects
  // the last bar, and the widths stay 0 until layout reports sizes.
  val rememberChartState: MutableState<RememberedChartState> = remember {
    mutableStateOf(
      RememberedChartState(
        bars = chartState,
        xTouch = -1f,
        numberOfYTicks = state.yLabels.count(),
        graphWidth = 0f,
        widthPerBar = 0f,
        yAxisWidth = 0f
      )
    )
  }

  // Runs on first composition and whenever state changes, and recomputes widthPerBar from the
  // stored graph width; while graphWidth is still 0 this gives 0 until Graph's onSizeChanged sets
  // the real value.
  LaunchedEffect(state) {
    val current = rememberChartState.value
    rememberChartState.value = current.copy(
      bars = chartState,
      numberOfYTicks = state.yLabels.count(),
      widthPerBar = current.graphWidth / chartState.size.toFloat()
    )
  }

  MeasureUnconstrained(
    {
      // Built only to be measured, with no bar selected; Legend keeps its fixed 52 dp height even
      // when it is transparent.
      Legend(
        selectedBar = null,
        simpleDateFormat = SimpleDateFormat("EEE d MMM y", Locale.getDefault())
      )
    }
  ) { legendViewWidth, legendViewHeight ->
    Box {
      Row {
        // The reported Y-axis width is added to the legend's start padding so the legend lines up
        // with bars that begin after the axis.
        YAxis(
          modifier = Modifier.onSizeChanged { size ->
            rememberChartState.value = rememberChartState.value.copy(
              yAxisWidth = size.width.toFloat()
            )
          },
          labels = state.yLabels,
          legendYOffset = legendViewHeight
        )
        // The graph and the X axis take whatever row width the Y axis leaves and both split it
        // equally per bar, so each label sits under its bar.
        Column(modifier = Modifier.weight(1f)) {
          Graph(rememberChartState, legendViewHeight, onClick)
          XAxis(state.bars.map { it.timestamp })
        }
      }
      // The legend follows the selected bar horizontally
      Box(
        modifier = Modifier.padding(
          start = calculatePaddingOfLegendView(rememberChartState, legendViewWidth)
        )
      ) {
        // Drawn over the chart inside the Box, so it overlaps the half-legend-height gap left
        // above the bars.
        Legend(getSelectedBar(rememberChartState.value), simpleDateFormat)
      }
    }
  }
}

/**
 * Renders an empty ZegoTheme in light and night modes.
 */
@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun ChartPreviewDarkTheme() {
  ZegoTheme {}
}

@Composable
fun XAxis(
  bars: List<Long>
) {
  val simpleDateFormat = remember {
    SimpleDateFormat("EEE", Locale.getDefault())
  }

  Row(
    modifier = Modifier.fillMaxWidth(),
  ) {
    // One equal-weight column per timestamp: a short tick, then the weekday abbreviation.
    bars.forEach { bar ->
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Box(
          modifier = Modifier
            .size(width = 1.dp, height = 8.dp)
            .background(color = ZegoTheme.colors.divider)
        )

        ZegoText(
          text = simpleDateFormat.format(Date(bar)),
          color = ZegoTheme.colors.textSecondary,
          style = ZegoTheme.typography.caption,
          textAlign = TextAlign.Center
        )
      }
    }
  }
}

@Composable
fun YAxis(
  modifier: Modifier = Modifier,
  labels: List<String>,
  legendYOffset: Dp,
) {
  // SpaceBetween pins the first and last labels to the edges, and the loop runs backwards, so
  // labels[0] ends up at the bottom and the last label at the top; an empty list draws nothing.
  Column(
    modifier = Modifier
      .height(chartHeight + legendYOffset / 2)
      .padding(end = ZegoTheme.spacing.small)
      .then(modifier),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.End
  ) {
    (labels.size - 1 downTo 0).forEach {
      YAxisLabel(labels[it])
    }
  }
}

@Composable
fun YAxisLabel(string: String) {
  ZegoText(
    text = string,
    color = ZegoTheme.colors.textSecondary,
    style = ZegoTheme.typography.caption
  )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Graph(
  rememberChartState: MutableState<RememberedChartState>,
  legendViewYOffset: Dp,
  onClick: (() -> Unit)?,
) {
  val lineColor = ZegoTheme.colors.chartBar
  // Dp values are converted to pixels once per composition because Canvas drawing works in pixels.
  val legendViewYOffsetPx = ComposableSizeUtils.dpToPx(legendViewYOffset)
  val barSpacingPx = ComposableSizeUtils.dpToPx(barSpacing)
  val lineWidthPx = ComposableSizeUtils.dpToPx(1.dp)

  // The top padding of half the legend height leaves room for the legend above the tallest bar.
  val modifierWithTouch = Modifier
    .fillMaxWidth()
    .height(chartHeight)
    .padding(top = legendViewYOffset / 2)
    .pointerInteropFilter(
      onTouchEvent = remember(rememberChartState, onClick) {
        { event: MotionEvent ->
          onCanvasTouchEvent(event, rememberChartState, onClick)
          // Returning true claims every MotionEvent, so down, move and up all update xTouch and a
          // drag moves the selection.
          true
        }
      }
    )
    .onSizeChanged(
      onSizeChanged = remember(rememberChartState) {
        { size: IntSize ->
          rememberChartState.value = rememberChartState.value.copy(
            graphWidth = size.width.toFloat(),
            widthPerBar = size.width.toFloat() / rememberChartState.value.bars.size.toFloat()
          )
        }
      }
    )

  // The remembered lambda reads rememberChartState.value while drawing, so a new touch or size
  // makes the Canvas draw again even though the lambda itself is kept.
  Canvas(
    modifier = modifierWithTouch,
    onDraw = remember<DrawScope.() -> Unit>(
      rememberChartState, lineWidthPx, legendViewYOffsetPx, lineColor, barSpacingPx
    ) {
      {
        val currentState = rememberChartState.value
        // Line from the bottom of the legend down to the selected bar
        indexAtPosition(currentState)?.let { selectedIndex ->
          val centerX = selectedIndex * currentState.widthPerBar + currentState.widthPerBar / 2
          // centerX is the middle of the selected bar's slot; index 2 with 60.5 px slots gives 2 ×
          // 60.5 + 30.25 = 151.25 px. The line is drawn before the bars, so the bar paints over
          // its lower part.
          drawLine(
            color = lineColor,
            start = Offset(x = centerX, y = legendViewYOffsetPx / 2),
            end = Offset(x = centerX, y = size.height),
            strokeWidth = lineWidthPx
          )
        }
        drawBars(rememberChartState, lineColor, barSpacingPx)
      }
    }
  )
}

@Composable
fun Legend(
  selectedBar: LineGraphBar?,
  simpleDateFormat: SimpleDateFormat
) {
  // Alpha 0 hides the legend when nothing is selected but keeps its space, so the layout does not
  // shift.
  val modifierWithoutColor = Modifier
    .height(52.dp)
    .alpha(
      if (selectedBar == null) 0f else 1f
    )

  // The shadow is added only in the light theme.
  val modifierWithoutPadding = modifierWithoutColor
    .background(color = ZegoTheme.colors.surface)
    .modifyIf(!isSystemInDarkTheme()) { shadow(elevation = 2.dp) }

  val modifier = modifierWithoutPadding
    .padding(horizontal = 8.dp, vertical = 4.dp)

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
  ) {
    ZegoText(
      text = if (selectedBar == null) {
        ""
      } else {
        simpleDateFormat.format(Date(selectedBar.timestamp))
      },
      color = ZegoTheme.colors.onSurface,
      style = ZegoTheme.typography.body
    )
    Row(
      verticalAlignment = Alignment.CenterVertically
    ) {
      Box(
        modifier = Modifier
          .padding(end = 8.dp)
          .size(8.dp)
          .background(
            color = selectedBar?.color ?: Color.Unspecified,
            shape = CircleShape
          )
      )
      // The score is truncated to Int, so 0.9 becomes 0, and 0, a negative score or no bar shows
      // the unavailable text and hides the number.
      val score = selectedBar?.score?.toInt() ?: 0
      ZegoText(
        text = stringResource(
          when {
            score > 0 -> {
              R.string.bar_chart_score
            }

            else -> {
              R.string.bar_chart_score_unavailable
            }
          }
        ),
        color = ZegoTheme.colors.onSurface,
        style = ZegoTheme.typography.body
      )
      if (score > 0) {
        ZegoText(
          modifier = Modifier.padding(start = 24.dp),
          text = score.toString(),
          color = selectedBar?.color ?: Color.Unspecified,
          style = ZegoTheme.typography.title
        )
      }
    }
  }
}

@Suppress("MagicNumber")
@Composable
fun calculatePaddingOfLegendView(
  rememberedChartState: MutableState<RememberedChartState>,
  legendViewWidth: Dp
): Dp {
  // Centres the legend over the selected bar and clamps it inside the chart. With a 40 dp axis, 30
  // dp bars, index 3 and a 120 dp legend: 90 + 40 + 15 − 60 = 85 dp, under the cap of 300 + 40 −
  // 120 = 220 dp; index 0 gives −5 dp, which is clamped to 0.
  val state = rememberedChartState.value

  // Before layout has measured the graph there is no bar width to centre on.
  if (state.widthPerBar == 0f) {
    return 0.dp
  }

  // indexOf compares with equals, so if two bars are equal, the first one's index is used.
  val selectedIndex = state.bars.indexOf(getSelectedBar(rememberedChartState.value))
  val widthPerBarPx = state.widthPerBar
  val widthPerBarDp = ComposableSizeUtils.pxToDp(widthPerBarPx)
  val graphWidthDp = ComposableSizeUtils.pxToDp(state.graphWidth)
  val yAxisPaddingDp = ComposableSizeUtils.pxToDp(state.yAxisWidth)

  val paddingDp = ComposableSizeUtils.pxToDp(selectedIndex * widthPerBarPx) +
    yAxisPaddingDp + (widthPerBarDp / 2) - legendViewWidth / 2

  val maxXPaddingDp = (graphWidthDp + yAxisPaddingDp) - legendViewWidth

  return when {
    paddingDp < 0.dp -> {
      0.dp
    }
    paddingDp > maxXPaddingDp -> {
      maxXPaddingDp
    }
    else -> {
      paddingDp
    }
  }
}

fun DrawScope.drawBars(
  rememberedChartState: MutableState<RememberedChartState>,
  barColor: Color,
  spacingBetweenBarsPx: Float
) {
  // The height is split into 100 steps, so a score maps onto a 0 to 100 scale; a 200 px canvas
  // gives 2 px per point, and a score of 75 gives a 150 px bar.
  val numHorizontalPoints = 100f
  val spacing = size.height / numHorizontalPoints
  // The bar is inset by the spacing on both sides of its slot; a 60.5 px slot with 5 px spacing
  // gives a 50.5 px bar starting 5 px into the slot.
  val barWidth = rememberedChartState.value.widthPerBar - spacingBetweenBarsPx * 2
  val selectedBar = getSelectedBar(rememberedChartState.value)

  rememberedChartState.value.bars.forEachIndexed { i, bar ->
    val leftSide = i * rememberedChartState.value.widthPerBar + spacingBetweenBarsPx
    // Only the selected bar takes its score-category colour; all other bars use the shared chart
    // colour.
    val topSide = (bar == selectedBar)
    // Bars are at least 2 points high so that low scores stay visible
    val yValue = if (bar.score < 2) 2f else bar.score
    drawRect(
      color = when {
        topSide -> {
          bar.color
        }
        else -> {
          barColor
        }
      },
      topLeft = Offset(x = leftSide, y = size.height - spacing * yValue),
      size = Size(barWidth, spacing * yValue),
    )
  }
}

fun onCanvasTouchEvent(
  event: MotionEvent,
  rememberChartState: MutableState<RememberedChartState>,
  onClick: (() -> Unit)?
) {
  // Only the x position is stored; which bar is selected is worked out again from it on each read.
  rememberChartState.value = rememberChartState.value.copy(
    xTouch = event.x
  )
  // Called on every touch event, not only on taps.
  onClick?.invoke()
}

/**
 * Returns null only when there are no bars, because indexAtPosition falls back to the last bar
 * otherwise.
 */
fun getSelectedBar(
  rememberedChartState: RememberedChartState
) = indexAtPosition(rememberedChartState)?.let {
  rememberedChartState.bars[it]
}

/**
 * Index of the bar under the last touch, or the last bar when the touch lies outside the graph.
 */
fun indexAtPosition(
  rememberedChartState: RememberedChartState
): Int? =
  rememberedChartState.run {
    when {
      // With no bars, nothing is selected, so the legend stays transparent and no selection line
      // is drawn.
      bars.isEmpty() -> null

      xTouch <= 0 || xTouch > graphWidth -> {
        bars.size - 1
      }

      else -> {
        // The touch is divided by the bar width and truncated, capped at the last bar, so a touch
        // at x = 130 with bars 60.5 px wide picks index 2.
        (xTouch / widthPerBar).toInt().coerceAtMost(bars.size - 1)
      }
    }
  }

/**
 * chartHeight sizes both the graph and the Y axis, and barSpacing is the gap left on each side of
 * every bar.
 */
val chartHeight = 200.dp
val barSpacing = 5.dp
