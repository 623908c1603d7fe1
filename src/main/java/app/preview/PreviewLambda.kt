/*
 * Routes one two-argument function type through a fixed integer index, so a single class can stand
 * in for many unrelated callbacks. The companion object holds one shared instance per index, and
 * invoke picks the branch. Indices 1 through 9 cast their arguments and do non-UI work: failing a
 * pending DataStore update, saving navigation state, passing a value through, merging maps or
 * mapping an option item. Every other index treats the arguments as a Composer and an int and runs
 * renderPreview through the content lambda, which switches on the same index to draw one
 * design-system preview. An argument of the wrong type fails at its cast.
 */
package app.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.datastore.core.SingleProcessDataStore
import androidx.navigation.NavHostController
import com.amplitude.experiment.util.b
import com.google.accompanist.pager.PagerState
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.zego.design.compose.badge.NewBadge
import com.zego.design.compose.badge.ProgressBadge
import com.zego.design.compose.banner.BannerScaffold
import com.zego.design.compose.charts.Bar
import com.zego.design.compose.charts.BarChart
import com.zego.design.compose.charts.BarChartState
import com.zego.design.compose.charts.NoLineGraph
import com.zego.design.compose.charts.ScoreCategory
import com.zego.design.compose.charts.YAxisLabel
import com.zego.design.compose.form.MultilineFormItem
import com.zego.design.compose.form.TextFormItem
import com.zego.design.compose.gauge.CalculatingGauge
import com.zego.design.compose.gauge.ErrorGauge
import com.zego.design.compose.gauge.ExpiredGauge
import com.zego.design.compose.loading.LoadingScaffold
import com.zego.design.compose.loading.ZegoSpinner
import com.zego.design.compose.survey.ScoreSelector
import com.zego.design.compose.survey.SurveyFinishPage
import java.util.concurrent.CancellationException

/**
 * Shared two-argument function whose behaviour is selected by [index]: composable preview
 * bodies, DataStore update cancellation, saver callbacks, map merging and option item mapping.
 */
class PreviewLambda(val index: Int) : Function2<Any?, Any?, Any?> {

    // A composable lambda is compiled to a (Composer, Int) -> Unit function.
    private val content: @Composable () -> Unit = { renderPreview() }

    /**
     * Index 5 hands both maps and the shared mergeMaps1 instance to b. Any other index returns
     * other + map, where map's entry wins on a duplicate key, so other {a=1} with map {a=2} gives
     * {a=2}.
     */
    fun mergeMaps(map: Map<Any?, Any?>, other: Map<Any?, Any?>): Map<*, *> = when (index) {
        5 -> b(map, other, mergeMaps1)
        else -> other + map
    }

    /**
     * Draws nothing for indices 0 and 12, and one fixed component for each index from 10 through
     * 28. Index 29, and any index not listed below, including 1 through 9, falls to
     * SurveyFinishPage.
     */
    @Composable
    fun renderPreview() {
        when (index) {
            0, 12 -> {
                // No content.
            }

            10 -> {
                ProgressBadge(isAnimated = true)
            }

            11 -> {
                NewBadge()
            }

            13 -> {
                // The empty trailing lambda shows the visible banner with no body.
                BannerScaffold(isVisible = true) {
                }
            }

            14 -> {
                YAxisLabel("0")
            }

            15 -> {
                // Read on each recomposition, so the bar timestamps move forward every time this
                // preview is redrawn.
                val currentTimeMillis = System.currentTimeMillis()
                // Six labels in steps of 20; every bar value below, from 0 to 85, falls inside
                // this range.
                val xAxisLabels = listOf("0", "20", "40", "60", "80", "100")
                // One day in milliseconds, so bar n sits n days after now, e.g. bar 7 at now +
                // 604,800,000. Each product fits in an Int before it is added to the Long time.
                var millis = 86400000
                // Seven bars mix the score categories: Warning for 57, 45 and 63, NoScore for the
                // 0 bar, High for 82 and 85, and Low for 32.
                val barData = listOf<Bar>(
                    Bar(
                        57.0f,
                        currentTimeMillis + millis,
                        ScoreCategory.WarningScore
                    ),
                    Bar(
                        45.0f,
                        currentTimeMillis + (millis * 2),
                        ScoreCategory.WarningScore
                    ),
                    Bar(
                        63.0f,
                        currentTimeMillis + (millis * 3),
                        ScoreCategory.WarningScore
                    ),
                    Bar(
                        0.0f,
                        currentTimeMillis + (millis * 4),
                        ScoreCategory.NoScore
                    ),
                    Bar(
                        82.0f,
                        currentTimeMillis + (millis * 5),
                        ScoreCategory.HighScore
                    ),
                    Bar(
                        85.0f,
                        currentTimeMillis + (millis * 6),
                        ScoreCategory.HighScore
                    ),
                    Bar(
                        32.0f,
                        currentTimeMillis + (millis * 7),
                        ScoreCategory.LowScore
                    )
                )
                BarChart(
                    BarChartState(xAxisLabels, barData)
                )
            }

            // Same call as index 14, kept under its own index.
            16 -> {
                YAxisLabel("0")
            }

            17 -> {
                NoLineGraph()
            }

            18 -> {
                TextFormItem(
                    "Label 1",
                    "First item value"
                )
            }

            19 -> {
                TextFormItem(
                    "Label 2",
                    "Second item value"
                )
            }

            20 -> {
                MultilineFormItem(
                    "Label 3 multiline",
                    listOf(
                        "Third item value",
                        "Fourth item value",
                        "Fifth item value"
                    )
                )
            }

            21 -> {
                TextFormItem(
                    "Label",
                    "Value"
                )
            }

            22 -> {
                MultilineFormItem(
                    "Label multiline",
                    listOf(
                        "First line",
                        "Second line",
                        "Third line"
                    )
                )
            }

            23 -> {
                CalculatingGauge()
            }

            24 -> {
                ErrorGauge()
            }

            25 -> {
                ExpiredGauge()
            }

            26 -> {
                // Loading is forced on with an empty body, so only the loading state shows.
                LoadingScaffold(isLoading = true) {
                }
            }

            27 -> {
                ZegoSpinner()
            }

            28 -> {
                ScoreSelector()
            }

            else -> {
                // Also the path for surveyFinishPreview, index 29.
                SurveyFinishPage()
            }
        }
    }

    /**
     * The map casts below cannot be checked for their key and value types at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (index) {
        1 -> {
            // A nullable cast, so a null error passes and is replaced by a CancellationException
            // below.
            val error = second as Throwable?
            if (first is SingleProcessDataStore.Message.Update<*>) {
                // Only update messages are completed, with the given error or the cancellation
                // message. Other message types are ignored, and the branch returns Unit either
                // way.
                first.ack.completeExceptionally(
                    error ?: CancellationException(
                        "DataStore scope was cancelled before updateData could complete"
                    )
                )
            }
            Unit
        }

        2 -> {
            // The saved state is returned to the caller. first is not used.
            val nav = second as NavHostController
            nav.saveState()
        }

        // Returns first unchanged and ignores second.
        3 -> first

        // Four indices share mergeMaps, whose result differs only for index 5.
        4 -> mergeMaps(first as Map<Any?, Any?>, second as Map<Any?, Any?>)
        5 -> mergeMaps(first as Map<Any?, Any?>, second as Map<Any?, Any?>)
        6 -> mergeMaps(first as Map<Any?, Any?>, second as Map<Any?, Any?>)
        7 -> mergeMaps(first as Map<Any?, Any?>, second as Map<Any?, Any?>)

        // Wraps the single result of b in a one-element list. first is not used.
        8 -> listOf((second as PagerState).b())
        // second must be a boxed Int: a Long or other Number fails this cast, unlike the preview
        // branch.
        9 -> mapToDatabaseOptionItem(
            first as OptionItem,
            second as Int
        )

        else -> {
            (content as (Composer, Int) -> Unit)(first as Composer, (second as Number).toInt())
            // Every preview index returns Unit after content runs renderPreview, with first as the
            // Composer and second narrowed to an Int.
            Unit
        }
    }

    /**
     * One shared instance per index. Each name fixes the branch that invoke and renderPreview
     * take.
     */
    companion object {
        @JvmField val popupPreview = PreviewLambda(0)
        @JvmField val completeOnCancel = PreviewLambda(1)
        @JvmField val saveNavState = PreviewLambda(2)
        @JvmField val passThrough = PreviewLambda(3)
        /**
         * Besides serving index 4, this instance is passed to b by the index 5 merge.
         */
        @JvmField val mergeMaps1 = PreviewLambda(4)
        @JvmField val userMerge = PreviewLambda(5)
        @JvmField val mergeMapsSecond = PreviewLambda(6)
        @JvmField val mergeMapsThird = PreviewLambda(7)
        @JvmField val pagerPageList = PreviewLambda(8)
        @JvmField val optionItemMapping = PreviewLambda(9)
        @JvmField val progressBadgePreview = PreviewLambda(10)
        @JvmField val newBadgePreview = PreviewLambda(11)
        @JvmField val bannerEmptyPreview = PreviewLambda(12)
        @JvmField val bannerPreview = PreviewLambda(13)
        @JvmField val yAxisLabelPreview = PreviewLambda(14)
        @JvmField val barChartPreview = PreviewLambda(15)
        @JvmField val lineGraphAxisPreview = PreviewLambda(16)
        @JvmField val noLineGraphPreview = PreviewLambda(17)
        @JvmField val textFormItemPreview = PreviewLambda(18)
        @JvmField val textFormItemPreview2 = PreviewLambda(19)
        @JvmField val multilineFormPreview = PreviewLambda(20)
        @JvmField val textFormItemPreview3 = PreviewLambda(21)
        @JvmField val multilineFormPreview2 = PreviewLambda(22)
        @JvmField val calculatingGaugePreview = PreviewLambda(23)
        @JvmField val errorGaugePreview = PreviewLambda(24)
        @JvmField val expiredGaugePreview = PreviewLambda(25)
        @JvmField val loadingScaffoldPreview = PreviewLambda(26)
        @JvmField val spinnerPreview = PreviewLambda(27)
        @JvmField val scoreSelectorPreview = PreviewLambda(28)
        @JvmField val surveyFinishPreview = PreviewLambda(29)
    }
}
