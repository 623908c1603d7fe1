/*
 * Draws a score history as a smoothed line chart on a Compose Canvas, with Y-axis labels every 20
 * units, grid lines, an optional dashed target line with a tappable help icon that toggles a text
 * bubble, start and end date labels, and a floating legend for the selected score. LineGraph turns
 * LineGraphState into a RememberedLineGraphState held in a MutableState. The canvas draw block
 * fills in pixel geometry (canvas width, segment widths, each score's x and y, the icon's tap
 * rect) and writes it back into that state. The touch handlers and calculatePaddingLegendView read
 * this geometry, so they rely on values set by an earlier draw pass. A shared 15 px start inset
 * lines up the points, ticks, target line and start-date label.
 */
@file:OptIn(ExperimentalComposeUiApi::class, ExperimentalTextApi::class)

package com.zego.design.compose.charts

import android.content.res.Configuration
import android.graphics.PointF
import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zego.design.commons.R
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.tooltip.TooltipContent
import com.zego.design.compose.util.ComposableSizeUtils.dpToPx
import com.zego.design.compose.util.ComposableSizeUtils.pxToDp
import com.zego.design.compose.util.MeasureUnconstrained
import com.zego.design.compose.util.modifyIf
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Height shared by the canvas and the YAxis column.
 */
private val graphHeight = 300.dp

/**
 * Its .value, 5, is what the curve, grid lines and ticks pass as their stroke width, and those
 * draw calls take pixels.
 */
private val strokeWidth = 5.dp

/**
 * Composes the whole chart as a Column: a Box stacking the Y-axis-plus-canvas Row under the
 * floating legend, then the date label row. onSelect is forwarded to the canvas and fires on each
 * drag event.
 */
@Composable
fun LineGraph(
    state: LineGraphState,
    onSelect: (() -> Unit)? = null,
) {
    // Its intrinsic width in pixels sets the right-hand room kept for the target icon, the
    // end-date tick offset and the tooltip column width, so all three move together if the
    // drawable changes.
    val enquireIcon = rememberVectorPainter(
        image = ImageVector.vectorResource(id = R.drawable.ic_enquire)
    )
    // Remembered without keys, so the pattern from state.dateFormat at first composition stays in
    // use even if a later state carries another pattern.
    val dateFormat = remember {
        SimpleDateFormat(state.dateFormat, Locale.getDefault())
    }
    // Separate measurers for the bubble text and the no-score message, both handed to the draw
    // block.
    val bubbleTextMeasure = rememberTextMeasurer()
    val noScoreTextMeasure = rememberTextMeasurer()
    // One legend entry per score, carrying its list index so a selection can be mapped back to an
    // x position; the colour comes from the score's category.
    val scoreLegends = mutableListOf<RememberedScoreLegend>()
    state.scores.forEachIndexed { index, score ->
        scoreLegends.add(
            RememberedScoreLegend(
                index,
                score.score,
                score.timestamp,
                score.category.getColor(),
            ),
        )
    }
    // Rebuilt when the scores or target change. scoreLegends, rebuilt on every recomposition, is
    // only read here.
    val rememberedState = remember(state.scores, state.target) {
        // The bubble exists only when there are scores; with it null, no help icon is drawn and
        // taps do nothing. scoreSelectedEnd and graphWidth start at 0 until the first draw fills
        // them in.
        mutableStateOf(
            RememberedLineGraphState(
                scores = scoreLegends,
                scoreSelectedEnd = 0f,
                target = state.target,
                graphWidth = 0f,
                bubble = if (state.hasNoScores()) null else RememberedBubbleTooltip(
                    text = state.tooltipOnLineTargetText,
                    isShown = false,
                ),
            ),
        )
    }
    // Measures an invisible, empty LineLegend for its width and height: the height sets the canvas
    // top inset and Y-axis spacing, and the width centres the floating legend over a point. An
    // unpatterned SimpleDateFormat is enough because nothing is formatted when legend is null.
    MeasureUnconstrained(
        { LineLegend(legend = null, dateFormat = SimpleDateFormat()) },
    ) { legendWidth, legendHeight ->
        Column {
            Box {
                Row {
                    // One label per 20 units plus zero, e.g. maxYValue 100 gives 5 and labels 100,
                    // 80, 60, 40, 20, 0. Integer division drops any remainder, the same step
                    // drawXAxe uses for its grid lines.
                    YAxis(tickCount = state.maxYValue / 20, spacing = legendHeight)
                    // xSegments counts the gaps between points; lastIndex is -1 for no scores and
                    // 0 for one, and both give a segment width of zero inside.
                    XAxeAndLineGraph(
                        rememberedState = rememberedState,
                        xSegments = state.scores.lastIndex,
                        maxYValue = state.maxYValue,
                        onSelect = onSelect,
                        padding = legendHeight,
                        paddingPx = enquireIcon.intrinsicSize.width,
                        enquireIcon = enquireIcon,
                        bubbleTextMeasure = bubbleTextMeasure,
                        noScoreTextMeasure = noScoreTextMeasure,
                    )
                }
                // Overlays the legend on the graph row, shifted right so it sits over the selected
                // point, or over the last point when none is selected. Reading
                // rememberedState.value here makes this recompose whenever the canvas or touch
                // handlers change the state.
                Box(
                    modifier = Modifier.padding(
                        start = calculatePaddingLegendView(
                            state = rememberedState.value,
                            legendWidthDp = legendWidth,
                            iconWidthDp = enquireIcon.intrinsicSize.width.pxToDp(),
                        ),
                    ),
                ) {
                    LineLegend(legend = rememberedState.value.scoreSelected, dateFormat = dateFormat)
                }
            }
            // The date labels read LineGraphState directly, not the remembered state.
            XAxeLabels(
                state = state,
                enquireIcon = enquireIcon,
                bubbleTooltipMessage = state.tooltipOnRenewalEndDateText,
            )
        }
    }
}

/**
 * Renders the annual sample in the default and night UI modes inside ZegoTheme so theme colours
 * and typography resolve.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun LineGraphAnnualPreview() {
    ZegoTheme {
        LineGraph(state = LineGraphState.annualPreview())
    }
}

/**
 * Same pair of light and night renders for the default sample.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun LineGraphPreview() {
    ZegoTheme {
        LineGraph(state = LineGraphState.preview())
    }
}

/**
 * An empty score list with target 0: the canvas draws the no-score message, drawTargetLine draws
 * no dashes because the target is not above zero, and the date labels are blank.
 */
@Composable
fun NoLineGraph() {
    LineGraph(
        state = LineGraphState(
            startDate = "",
            endDate = "",
            maxYValue = 100,
            target = 0f,
            tooltipOnLineTargetText = "",
            tooltipOnRenewalEndDateText = "",
            scores = emptyList(),
        ),
    )
}

/**
 * Light and night renders of the sample with no scores.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun NoLineGraphPreview() {
    ZegoTheme {
        LineGraph(state = LineGraphState.noScoresPreview())
    }
}

/**
 * Hosts the drawing canvas and its touch handling. Each draw pass recomputes geometry from the
 * canvas size and draws grid, curve, target line, selection marker and bubble in that order, so
 * later items paint over earlier ones. It then stores the results in rememberedState. Colour, size
 * and text defaults resolve from ZegoTheme and resources at the call site.
 */
@Composable
fun XAxeAndLineGraph(
    rememberedState: MutableState<RememberedLineGraphState>,
    xSegments: Int,
    maxYValue: Int,
    onSelect: (() -> Unit)?,
    padding: Dp,
    paddingPx: Float,
    enquireIcon: VectorPainter,
    bubbleTextMeasure: TextMeasurer,
    noScoreTextMeasure: TextMeasurer,
    bubbleTextStyle: TextStyle = ZegoTheme.typography.tooltip,
    scoreBadColor: Color = ZegoTheme.colors.negative,
    scoreDangerColor: Color = ZegoTheme.colors.warning,
    scoreGoodColor: Color = ZegoTheme.colors.positive,
    graphFillColorBadScore: Color = ZegoTheme.colors.negativeLight,
    graphFillColorGoodScore: Color = ZegoTheme.colors.positiveLight,
    arrowHeight: Float = 5.dp.dpToPx(),
    arrowWidth: Float = 5.dp.dpToPx(),
    cornerRadius: Float = 4.dp.dpToPx(),
    bubbleColour: Color = ZegoTheme.colors.tooltip,
    bubbleTextColour: Color = ZegoTheme.colors.surface,
    bubbleHeight: Float = 68.dp.dpToPx(),
    bubblePadding: Float = 12.dp.dpToPx(),
    noScoreTextColour: Color = ZegoTheme.colors.textDisabled,
    noScoreTextStyle: TextStyle = ZegoTheme.typography.body,
    noScoreText: String = stringResource(com.zego.design.compose.R.string.line_graph_no_score),
) {
    val xAxeColour = ZegoTheme.colors.axis
    val horizontalLineColour = ZegoTheme.colors.gridLine
    val halfPadding = padding / 2
    // Pixel form of the canvas's top inset; the selection line is drawn up to -halfPaddingPx so it
    // reaches into that inset.
    val halfPaddingPx = halfPadding.dpToPx()

    Row {
        Canvas(
            modifier = Modifier
                .height(graphHeight)
                .padding(top = halfPadding)
                .fillMaxWidth()
                .pointerInteropFilter { motionEvent ->
                    when (motionEvent.action) {
                        // A press only tests the help icon's rect, toggling or hiding the bubble;
                        // it does not select a score.
                        MotionEvent.ACTION_DOWN -> onCanvasTouchEvent(rememberedState, motionEvent)
                        // Dragging selects the score nearest the finger, so a press without
                        // movement leaves the selection unchanged.
                        MotionEvent.ACTION_MOVE -> onCanvasDragEvent(motionEvent, rememberedState, onSelect)
                    }
                    // Returning true for every action, down included, keeps this canvas receiving
                    // the rest of the gesture.
                    true
                }
                .background(ZegoTheme.colors.graphBackground),
        ) {
            // Width left after the icon room on the right and the 15 px start inset, split evenly
            // between the gaps. Example: width 1000, icon 48 and 4 gaps give (1000 - 48 - 15) / 4
            // = 234.25 px.
            val xSegmentWidth = if (xSegments > 0) (size.width - paddingPx - 15f) / xSegments else 0f
            // Pixels per score unit, so a score equal to maxYValue lands at the top; e.g. height
            // 900 and maxYValue 100 give 9.
            val ySegmentWidth = size.height / maxYValue
            // Copies from the current value, so a selection or bubble flag set by a touch handler
            // since the last pass is kept.
            val updatedState = rememberedState.value.copy(
                graphWidth = size.width,
                xSegmentWidth = xSegmentWidth,
                ySegmentWidth = ySegmentWidth,
            )
            drawXAxe(
                xAxeColour = xAxeColour,
                horizontalLineColour = horizontalLineColour,
                maxYValue = maxYValue,
                endDateXValue = paddingPx,
            )
            // Returns the scores with their pixel x and y filled in, or an empty list when there
            // are none.
            val scores = drawGraph(
                state = updatedState,
                xSegmentWidth = xSegmentWidth,
                ySegmentWidth = ySegmentWidth,
                negative = scoreBadColor,
                warning = scoreDangerColor,
                positive = scoreGoodColor,
                n = graphFillColorBadScore,
                p = graphFillColorGoodScore,
                noScoreTextColour = noScoreTextColour,
                noScoreTextStyle = noScoreTextStyle,
                noScoreTextMeasure = noScoreTextMeasure,
                noScoreText = noScoreText,
            )
            // Null when there is no target, in which case no icon, bubble or tap rect is drawn.
            val targetPosition = drawTargetLine(updatedState, enquireIcon.intrinsicSize.width)
            // The selection marker appears only after a drag has chosen a score.
            if (updatedState.scoreSelected != null) {
                drawScoreSelectedLine(updatedState, halfPaddingPx, xAxeColour)
            }
            val bubble = updatedState.bubble
            val anchorAreaToTap = if (bubble != null && targetPosition != null) {
                drawBubbleTooltip(
                    bubble = bubble,
                    graphWidth = size.width,
                    anchorImage = enquireIcon,
                    position = targetPosition,
                    arrowHeight = arrowHeight,
                    arrowWidth = arrowWidth,
                    cornerRadius = cornerRadius,
                    bubbleColour = bubbleColour,
                    bubbleTextColour = bubbleTextColour,
                    bubbleTextStyle = bubbleTextStyle,
                    textMeasure = bubbleTextMeasure,
                    bubbleHeight = bubbleHeight,
                    padding = bubblePadding,
                )
            } else {
                null
            }
            // This write is what the touch handlers and calculatePaddingLegendView read later. The
            // bubble keeps its shown flag; only its tap rect is refreshed.
            rememberedState.value = updatedState.copy(
                scores = scores,
                bubble = if (bubble != null && anchorAreaToTap != null) {
                    bubble.copy(anchorAreaToTap = anchorAreaToTap)
                } else {
                    bubble
                },
            )
        }
    }
}

/**
 * Draws tickCount + 1 labels from the top value down to 0, spread evenly with SpaceBetween and
 * right-aligned against the canvas. The caller's modifier is applied after the built-in height and
 * end padding.
 */
@Composable
fun YAxis(modifier: Modifier = Modifier, tickCount: Int, spacing: Dp) {
    Column(
        modifier = Modifier
            .height(graphHeight + spacing / 2)
            .padding(end = ZegoTheme.spacing.small)
            .then(modifier),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.End,
    ) {
        for (i in tickCount downTo 0) {
            YAxisLabel((i * 20).toString())
        }
    }
}

/**
 * Card with the selected score's date and value. With legend null it keeps its full size but is
 * fully transparent, which lets LineGraph measure it before anything is selected. The shadow is
 * added only in the light theme.
 */
@Composable
fun LineLegend(legend: RememberedScoreLegend?, dateFormat: DateFormat) {
    Column(
        modifier = Modifier
            .height(52.dp)
            .alpha(if (legend == null) 0f else 1f)
            .background(ZegoTheme.colors.surface)
            .modifyIf(!isSystemInDarkTheme()) { shadow(elevation = 4.dp) }
            .padding(
                start = 8.dp,
                top = 4.dp,
                end = 8.dp,
                bottom = 4.dp,
            ),
        verticalArrangement = Arrangement.Center,
    ) {
        // timestamp is passed to Date, so it is read as epoch milliseconds.
        ZegoText(
            text = if (legend == null) "" else dateFormat.format(Date(legend.timestamp)),
            color = ZegoTheme.colors.onSurface,
            style = ZegoTheme.typography.label,
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Dot in the score's category colour; white when nothing is selected.
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(8.dp)
                    .background(
                        color = legend?.selectedColor ?: Color.White,
                        shape = CircleShape,
                    ),
            )
            // The score is truncated to Int, e.g. 72.9 shows 72. A missing legend or any value at
            // or below 0 counts as unavailable, showing the unavailable label and no number.
            val scoreValue = legend?.score?.toInt() ?: 0
            val scoreAvailable = scoreValue > 0
            val scoreText = stringResource(
                id = if (scoreAvailable) {
                    com.zego.design.compose.R.string.bar_chart_score
                } else {
                    com.zego.design.compose.R.string.bar_chart_score_unavailable
                },
            )
            ZegoText(
                text = scoreText,
                color = ZegoTheme.colors.onSurface,
                style = ZegoTheme.typography.label,
            )
            if (scoreAvailable) {
                ZegoText(
                    text = "$scoreValue",
                    modifier = Modifier.padding(start = 24.dp),
                    color = Color.Black,
                    style = ZegoTheme.typography.labelBold,
                )
            }
        }
    }
}

/**
 * Row under the graph with weights 0.4, 0.5 and 0.1: start date on the left, end date
 * right-aligned, then a column as wide as the help icon holding the end-date tooltip.
 */
@Composable
private fun XAxeLabels(
    state: LineGraphState,
    enquireIcon: VectorPainter,
    bubbleTooltipMessage: String,
) {
    Row(
        modifier = Modifier.padding(
            top = 10.dp,
            bottom = 10.dp,
        ),
    ) {
        // The 15 px start inset matches the first point and the start tick drawn on the canvas.
        Column(
            modifier = Modifier
                .weight(0.4f)
                .padding(start = 15f.pxToDp()),
        ) {
            ZegoText(
                text = state.startDate,
                color = ZegoTheme.colors.axis,
                style = ZegoTheme.typography.subtitle,
            )
            ZegoText(
                text = stringResource(id = com.zego.design.compose.R.string.line_graph_start_date),
                color = ZegoTheme.colors.axis,
                style = ZegoTheme.typography.caption,
            )
        }
        Column(
            modifier = Modifier.weight(0.5f),
            horizontalAlignment = Alignment.End,
        ) {
            ZegoText(
                text = state.endDate,
                color = ZegoTheme.colors.axis,
                style = ZegoTheme.typography.subtitle,
            )
            ZegoText(
                text = stringResource(id = com.zego.design.compose.R.string.line_graph_end_date),
                color = ZegoTheme.colors.axis,
                style = ZegoTheme.typography.caption,
            )
        }
        Column(
            modifier = Modifier
                .weight(0.1f)
                .width(enquireIcon.intrinsicSize.width.pxToDp()),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Pushes the tooltip icon down by the medium spacing within its column.
            Spacer(modifier = Modifier.height(ZegoTheme.spacing.medium))
            TooltipContent(
                modifier = Modifier
                    .padding(
                        start = 5.dp,
                        top = 5.dp,
                    )
                    .wrapContentWidth(),
                text = bubbleTooltipMessage,
                iconResId = R.drawable.ic_enquire,
            )
        }
    }
}

/**
 * Returns the start padding that centres the legend on the chosen point, clamped at the left edge
 * and near the canvas's right edge. xSegmentWidth and graphWidth come from the last draw pass, so
 * before one they hold their initial values.
 */
@Composable
fun calculatePaddingLegendView(
    state: RememberedLineGraphState,
    legendWidthDp: Dp,
    iconWidthDp: Dp,
): Dp {
    val legendWidth = legendWidthDp.dpToPx()
    val iconWidth = iconWidthDp.dpToPx()
    val selectedIndex = state.scoreSelected?.index
    // Start date padding included
    val scorePosition = if (selectedIndex == null) {
        (state.scores.lastIndex * state.xSegmentWidth) + iconWidth + 15f
    } else {
        (selectedIndex * state.xSegmentWidth) + iconWidth + 15f
    }
    // Adds 20 dp to the point's x. Example at density 2.75: index 2, segment 234.25 and icon 48
    // give 468.5 + 48 + 15 = 531.5, plus 55 is 586.5. A 300 px legend then spans 436.5 to 736.5,
    // so the padding is 436.5 px.
    val scoreHorizontalPadding = 20.dp.dpToPx() + scorePosition
    val legendLeft = scoreHorizontalPadding - (legendWidth / 2)
    val legendRight = scoreHorizontalPadding + (legendWidth / 2)
    // A negative left edge pins the legend to 0. Reaching the canvas width pins its right side
    // near the icon. Otherwise the centred left edge is used.
    return when {
        legendLeft < 0 -> {
            0.dp
        }

        // (graphWidth + 15) px in dp, minus the legend width, plus the icon width.
        legendRight >= state.graphWidth -> {
            (state.graphWidth + 15f).pxToDp() - legendWidthDp + iconWidthDp
        }

        else -> {
            legendLeft.pxToDp()
        }
    }
}

/**
 * Maps the finger's x to the nearest score and stores it as the selection, then calls onSelect on
 * every move event whether or not the selection changed.
 */
fun onCanvasDragEvent(
    motionEvent: MotionEvent,
    rememberedState: MutableState<RememberedLineGraphState>,
    onSelect: (() -> Unit)?,
) {
    val previousScore = rememberedState.value.scoreSelected

    // Shifts into the curve's coordinates, where point i sits at i * xSegmentWidth.
    val eventX = motionEvent.x - /*Start date padding*/ 15f
    var selectedScore = previousScore
    // Walks each gap between neighbouring points. A boundary hit picks that point; inside a gap
    // the nearer end wins, and the exact midpoint goes to the left one. Example: segment 200 and
    // touch x 335 give eventX 320, inside gap 1 (200 to 400) past its midpoint 300, so score 2 is
    // chosen. Left of the first point, past the last, or fewer than two scores leaves the
    // selection as it was.
    for (index in 0 until rememberedState.value.scores.lastIndex) {
        val startPoint = (rememberedState.value.xSegmentWidth * index)
        val endPoint = rememberedState.value.xSegmentWidth * (index + 1)
        if (eventX == startPoint) {
            selectedScore = rememberedState.value.scores[index]
            break
        } else if (eventX == endPoint) {
            selectedScore = rememberedState.value.scores[index + 1]
            break
        } else if (eventX > startPoint && eventX < endPoint) {
            selectedScore = if (eventX <= (rememberedState.value.xSegmentWidth / 2) + startPoint) {
                rememberedState.value.scores[index]
            } else {
                rememberedState.value.scores[index + 1]
            }
            break
        }
    }
    // scoreSelectedEnd, where drawScoreSelectedLine draws its vertical line, takes the x of the
    // score selected before this event. Failing that it uses the last score's x, then its current
    // value.
    rememberedState.value = rememberedState.value.copy(
        scoreSelected = selectedScore,
        scoreSelectedEnd = previousScore?.x ?: rememberedState.value.scores.lastOrNull()?.x
            ?: rememberedState.value.scoreSelectedEnd,
    )

    onSelect?.invoke()
}

/**
 * On a press, toggles the bubble when the point lies inside the help icon's tap rect, edges
 * included, and hides it anywhere else. Does nothing when LineGraph created no bubble.
 */
fun onCanvasTouchEvent(
    rememberedState: MutableState<RememberedLineGraphState>,
    motionEvent: MotionEvent,
) {
    rememberedState.value.bubble?.let { bubble ->
        rememberedState.value = if (motionEvent.x >= bubble.anchorAreaToTap.left &&
            motionEvent.x <= bubble.anchorAreaToTap.right &&
            motionEvent.y >= bubble.anchorAreaToTap.top &&
            motionEvent.y <= bubble.anchorAreaToTap.bottom
        ) {
            rememberedState.value.copy(
                bubble = bubble.copy(isShown = !bubble.isShown),
            )
        } else {
            rememberedState.value.copy(bubble = bubble.copy(isShown = false))
        }
    }
}

/**
 * Draws the help icon at the target line's end and, when the bubble is shown, a speech bubble
 * above it with a downward arrow. Returns the icon's tap rect for onCanvasTouchEvent.
 */
fun DrawScope.drawBubbleTooltip(
    bubble: RememberedBubbleTooltip,
    graphWidth: Float,
    anchorImage: VectorPainter,
    position: Pair<Float, Float>,
    arrowHeight: Float,
    arrowWidth: Float,
    cornerRadius: Float,
    bubbleColour: Color,
    bubbleTextColour: Color,
    bubbleTextStyle: TextStyle,
    textMeasure: TextMeasurer,
    bubbleHeight: Float,
    padding: Float,
): Rect {
    val xPadding = position.first
    // Lifts the icon by half its width so it sits roughly centred on the target line's y.
    val yPadding = position.second - anchorImage.intrinsicSize.width / 2

    translate(left = xPadding, top = yPadding) {
        with(anchorImage) {
            draw(size = anchorImage.intrinsicSize)
        }
    }

    // Area of the anchor icon that toggles the bubble when tapped
    val anchorAreaToTap = Rect(
        left = position.first,
        top = position.second,
        right = position.first + anchorImage.intrinsicSize.width,
        bottom = position.second + anchorImage.intrinsicSize.height,
    )

    if (bubble.isShown) {
        val (_, bubbleYPadding) = position

        val trianglePath = Path()
        // Top centre of the arrow: in from the right edge by half the icon width plus 50 px, and
        // one icon width above the target line.
        val tr = Offset(
            x = graphWidth - anchorImage.intrinsicSize.width / 2 - 50f,
            y = bubbleYPadding - anchorImage.intrinsicSize.width,
        )

        // Traces a downward-pointing triangle with a flat top edge 2 * arrowWidth wide at tr.y and
        // its tip arrowHeight below, at tr.x.
        trianglePath.moveTo(x = tr.x, y = tr.y)
        trianglePath.lineTo(x = tr.x + arrowWidth, y = tr.y)
        trianglePath.lineTo(x = tr.x, y = tr.y + arrowHeight)
        trianglePath.lineTo(x = tr.x - arrowWidth, y = tr.y)
        trianglePath.lineTo(x = tr.x, y = tr.y)

        drawPath(trianglePath, color = bubbleColour)
        trianglePath.close()

        // The bubble is graphWidth wide, starts padding px left of the canvas, and its bottom
        // rests on the arrow's flat edge. Example: graphWidth 1000 and padding 33 span x from -33
        // to 967.
        drawRoundRect(
            color = bubbleColour,
            topLeft = Offset(
                x = -padding,
                y = tr.y - bubbleHeight,
            ),
            size = Size(
                width = graphWidth,
                height = bubbleHeight,
            ),
            cornerRadius = CornerRadius(cornerRadius),
        )
        // Text starts at x 0, padding px inside the bubble's left edge, and with width graphWidth
        // - padding it ends at the bubble's right edge. It wraps to at most two lines.
        val textWidth = if (graphWidth >= padding) {
            graphWidth - padding
        } else {
            graphWidth
        }
        drawText(
            textMeasurer = textMeasure,
            text = bubble.text,
            topLeft = Offset(x = 0f, y = tr.y - bubbleHeight + padding),
            style = TextStyle(
                color = bubbleTextColour,
                fontSize = bubbleTextStyle.fontSize,
                fontWeight = bubbleTextStyle.fontWeight,
                fontStyle = bubbleTextStyle.fontStyle,
                fontFamily = bubbleTextStyle.fontFamily,
                lineHeight = bubbleTextStyle.lineHeight,
            ),
            overflow = TextOverflow.Visible,
            softWrap = true,
            maxLines = 2,
            size = Size(
                width = textWidth,
                height = bubbleHeight,
            ),
        )
    }
    return anchorAreaToTap
}

/**
 * Converts scores to pixel points, draws a smooth gradient curve through them, fills the area
 * under it, and returns the scores with their x and y. With no scores it draws the no-score
 * message instead.
 */
fun DrawScope.drawGraph(
    state: RememberedLineGraphState,
    xSegmentWidth: Float,
    ySegmentWidth: Float,
    negative: Color,
    warning: Color,
    positive: Color,
    n: Color,
    p: Color,
    noScoreTextColour: Color,
    noScoreTextStyle: TextStyle,
    noScoreTextMeasure: TextMeasurer,
    noScoreText: String,
): List<RememberedScoreLegend> {
    val points = mutableListOf<PointF>()
    val bodyPointsFirst = mutableListOf<PointF>()
    val bodyPointsSecond = mutableListOf<PointF>()
    val scores = mutableListOf<RememberedScoreLegend>()
    if (state.scores.isNotEmpty()) {
        state.scores.forEachIndexed { i, score ->
            val x = ((xSegmentWidth * i)) + 15
            val y = (size.height) - (score.score * ySegmentWidth)
            points.add(
                PointF(x, y),
            )
            scores.add(
                score.copy(x = x, y = y),
            )
        }

        // For each pair of points, both cubic control points share the midpoint x. The first takes
        // the earlier point's y and the second the later's, giving flat tangents at every point
        // and an S-shaped step between. Example: (15, 252) to (249.25, 450) uses controls
        // (132.125, 252) and (132.125, 450).
        for (i in 1 until points.size) {
            val midBodyPoint = PointF(
                (points[i].x + points[i - 1].x) / 2f,
                points[i - 1].y,
            )
            bodyPointsFirst.add(midBodyPoint)
            val midBodyPointSecond = PointF(
                (points[i].x + points[i - 1].x) / 2f,
                points[i].y,
            )
            bodyPointsSecond.add(midBodyPointSecond)
        }

        // Starts at the first point and adds one cubic per gap; with a single score it holds only
        // the starting point, so no line is stroked.
        val points1 = Path()
        points1.reset()
        points1.moveTo(points.first().x, points.first().y)
        for (i in 0 until points.size - 1) {
            points1.cubicTo(
                bodyPointsFirst[i].x,
                bodyPointsFirst[i].y,
                bodyPointsSecond[i].x,
                bodyPointsSecond[i].y,
                points[i + 1].x,
                points[i + 1].y,
            )
        }
        // The gradient runs over the canvas height: the positive colour at the top, warning by 73%
        // of the height and negative by 85%. Colour therefore follows score height rather than the
        // order of points.
        val linearGradient = Brush.verticalGradient(
            0f to positive,
            0.73f to warning,
            0.85f to negative,
        )
        drawPath(
            path = points1,
            brush = linearGradient,
            style = Stroke(
                width = strokeWidth.value,
                cap = StrokeCap.Butt,
            ),
        )
        val brush = Brush.verticalGradient(
            0f to p,
            0.73f to n,
        )
        // Copies the stroke path before closing it down to the bottom edge, leaving the stroked
        // curve open. The copy encloses the region between the curve and the canvas bottom.
        val path1 = android.graphics.Path(points1.asAndroidPath()).asComposePath()
        path1.lineTo(points.last().x, y = size.height)
        path1.lineTo(points.first().x, y = size.height)
        path1.close()
        drawPath(
            path = path1,
            brush = brush,
        )
    } else {
        // Placed at a quarter of the width and a third of the height; TextAlign.Center applies
        // within the measured text box, not the canvas.
        drawText(
            textMeasurer = noScoreTextMeasure,
            text = noScoreText,
            topLeft = Offset(x = (size.width / 4), y = (size.height / 3)),
            style = TextStyle(
                color = noScoreTextColour,
                fontSize = noScoreTextStyle.fontSize,
                fontWeight = noScoreTextStyle.fontWeight,
                fontStyle = noScoreTextStyle.fontStyle,
                fontFamily = noScoreTextStyle.fontFamily,
                textAlign = TextAlign.Center,
                lineHeight = noScoreTextStyle.lineHeight,
            ),
        )
    }
    return scores
}

/**
 * Draws a vertical guide at scoreSelectedEnd from the canvas bottom up past the top by padding,
 * plus a halo on the selected point.
 */
fun DrawScope.drawScoreSelectedLine(
    state: RememberedLineGraphState,
    padding: Float,
    colour: Color,
) {
    drawLine(
        color = colour,
        start = Offset(
            x = state.scoreSelectedEnd,
            y = size.height,
        ),
        end = Offset(
            x = state.scoreSelectedEnd,
            y = -padding,
        ),
        strokeWidth = 3f,
    )
    // Three circles, largest first, with radii 28, 20 and 12 and alpha 1/3, 1/2 and 1, so the
    // opaque core paints over the fainter rings.
    for (i in 3 downTo 1) {
        drawCircle(
            color = state.scoreSelected?.selectedColor ?: Color.Transparent,
            radius = (4 + (8 * i)).toFloat(),
            alpha = (1f / i),
            center = Offset(
                x = state.scoreSelected?.x ?: 0f,
                y = state.scoreSelected?.y ?: 0f,
            ),
        )
    }
}

/**
 * Returns the right end of the target line, where drawBubbleTooltip places the help icon, or null
 * with no target. A target at or below 0 still returns a position but draws no dashes.
 */
fun DrawScope.drawTargetLine(
    state: RememberedLineGraphState,
    withEndImage: Float = 0f,
): Pair<Float, Float>? {
    val target = state.target
    return if (target != null) {
        // Example: height 900, 9 px per unit and target 80 give y = 180.
        val targetLineYPadding = (size.height) - (target * state.ySegmentWidth)
        val targetLineXStartPadding = 15f
        // Stops short of the right edge by the icon width plus 50 px, leaving room for the icon.
        val targetLineXEndPadding = state.graphWidth - withEndImage - 50f
        if (target > 0) {
            val pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(10f, 10f),
                0f,
            )
            // Dashes of 10 px with 10 px gaps in the selected score's colour, so the line stays
            // transparent until a score is selected.
            drawLine(
                color = state.scoreSelected?.selectedColor ?: Color.Transparent,
                start = Offset(
                    x = targetLineXStartPadding,
                    y = targetLineYPadding,
                ),
                end = Offset(
                    x = targetLineXEndPadding,
                    y = targetLineYPadding,
                ),
                strokeWidth = 3f,
                pathEffect = pathEffect,
            )
        }
        Pair(targetLineXEndPadding, targetLineYPadding)
    } else {
        null
    }
}

/**
 * Draws horizontal grid lines every 20 units, the bottom one in the axis colour, then two 15 px
 * ticks below the axis marking the start and end dates.
 */
fun DrawScope.drawXAxe(
    xAxeColour: Color,
    horizontalLineColour: Color,
    maxYValue: Int,
    endDateXValue: Float,
) {
    val booleanToInt = 20
    val xAxisWeight = maxYValue / booleanToInt
    // Example: maxYValue 100 gives 5 steps, and with height 900 six lines fall at y = 900, 720,
    // 540, 360, 180 and 0. The loop starts with the bottom line, i equal to the step count, which
    // takes the axis colour.
    val xAxisLineGap = size.height / xAxisWeight
    val padding = xAxisLineGap
    for (i in xAxisWeight downTo 0) {
        val color = if (i == xAxisWeight) xAxeColour else horizontalLineColour
        drawLine(
            color = color,
            start = Offset(x = 0f, y = i * padding),
            end = Offset(x = size.width, y = i * padding),
            strokeWidth = strokeWidth.value,
        )
    }
    // Start tick at x 15, the first point's x.
    drawLine(
        color = xAxeColour,
        start = Offset(x = 15f, y = size.height),
        end = Offset(x = 15f, y = size.height + 15f),
        strokeWidth = strokeWidth.value,
    )
    // End tick inset from the right by the icon width, which is where the last point lands: 15 +
    // (width - icon - 15) = width - icon.
    drawLine(
        color = xAxeColour,
        start = Offset(
            x = size.width - endDateXValue,
            y = size.height,
        ),
        end = Offset(
            x = size.width - endDateXValue,
            y = size.height + 15f,
        ),
        strokeWidth = strokeWidth.value,
    )
}
