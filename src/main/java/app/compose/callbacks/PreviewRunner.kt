/*
 * Runs one design-system preview, or ReportDrawn, picked by an integer index, behind a (Composer,
 * Int) -> Unit so the call can be deferred and replayed. The index is fixed at construction and
 * mapped by a single when. The stored changedFlags, with the lowest bit set, are forwarded to the
 * chosen target on every call.
 */
package app.compose.callbacks

import androidx.activity.compose.ReportDrawn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zego.design.compose.badge.ProgressBadgeCompletedPreview
import com.zego.design.compose.badge.ProgressBadgeLockedPreview
import com.zego.design.compose.badge.ProgressBadgePreview
import com.zego.design.compose.badge.ProgressBadgePreviewInteractive
import com.zego.design.compose.badge.ProgressBadgeSuperDriverPreview
import com.zego.design.compose.badge.ProgressBadgeUncompletedPreview
import com.zego.design.compose.badge.previewNewBadge
import com.zego.design.compose.banner.AlertBannerPreview
import com.zego.design.compose.banner.BannerScaffoldPreview
import com.zego.design.compose.button.SelectableButtonDarkPreview
import com.zego.design.compose.button.SelectableButtonPreview
import com.zego.design.compose.charts.ChartPreviewDarkTheme
import com.zego.design.compose.charts.LineGraphAnnualPreview
import com.zego.design.compose.charts.LineGraphPreview
import com.zego.design.compose.charts.NoLineGraph
import com.zego.design.compose.charts.NoLineGraphPreview
import com.zego.design.compose.form.FormGroupPreview
import com.zego.design.compose.form.MultilineFormItemPreview
import com.zego.design.compose.form.TextFormItemPreview
import com.zego.design.compose.gauge.CalculatingGaugePreview
import com.zego.design.compose.gauge.ErrorGaugePreview
import com.zego.design.compose.gauge.ExpiredGaugePreview
import com.zego.design.compose.gauge.GaugePreview
import com.zego.design.compose.gauge.GaugePreviewFairBucket
import com.zego.design.compose.list.ListItemPreview
import com.zego.design.compose.loading.LoadingViewPreview
import com.zego.design.compose.loading.ZSpinnerPreview
import com.zego.design.compose.survey.ScoreSelectorDarkPreview
import com.zego.design.compose.survey.ScoreSelectorPreview

/**
 * Both fields are fixed, so one instance always renders the same target with the same flags.
 */
class PreviewRunner(
    private val changedFlags: Int,
    private val previewIndex: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Each call re-runs the selected composable and passes the composer straight through.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Index 0 forwards the flags with only the low bit added, while indices 1 and above first
        // pass them through updateChangedFlags. Any index past 28, or below 0, reaches the else
        // branch and shows ScoreSelectorPreview.
        when (previewIndex) {
            0 -> ReportDrawn(composer, changedFlags or 0b1)
            // Indices 1–7 come from the badge package.
            1 -> ProgressBadgeCompletedPreview(composer, updateChangedFlags(changedFlags or 0b1))
            2 -> ProgressBadgeLockedPreview(composer, updateChangedFlags(changedFlags or 0b1))
            3 -> ProgressBadgePreview(composer, updateChangedFlags(changedFlags or 0b1))
            4 -> ProgressBadgePreviewInteractive(composer, updateChangedFlags(changedFlags or 0b1))
            5 -> ProgressBadgeSuperDriverPreview(composer, updateChangedFlags(changedFlags or 0b1))
            6 -> ProgressBadgeUncompletedPreview(composer, updateChangedFlags(changedFlags or 0b1))
            7 -> previewNewBadge(composer, updateChangedFlags(changedFlags or 0b1))
            // Indices 8–9 are banner previews and 10–11 are selectable-button previews.
            8 -> AlertBannerPreview(composer, updateChangedFlags(changedFlags or 0b1))
            9 -> BannerScaffoldPreview(composer, updateChangedFlags(changedFlags or 0b1))
            10 -> SelectableButtonDarkPreview(composer, updateChangedFlags(changedFlags or 0b1))
            11 -> SelectableButtonPreview(composer, updateChangedFlags(changedFlags or 0b1))
            // Indices 12–16 come from the charts package, and index 15 calls NoLineGraph itself
            // rather than a preview-named function.
            12 -> ChartPreviewDarkTheme(composer, updateChangedFlags(changedFlags or 0b1))
            13 -> LineGraphAnnualPreview(composer, updateChangedFlags(changedFlags or 0b1))
            14 -> LineGraphPreview(composer, updateChangedFlags(changedFlags or 0b1))
            15 -> NoLineGraph(composer, updateChangedFlags(changedFlags or 0b1))
            16 -> NoLineGraphPreview(composer, updateChangedFlags(changedFlags or 0b1))
            // Indices 17–19 are form previews and 20–24 are gauge previews.
            17 -> FormGroupPreview(composer, updateChangedFlags(changedFlags or 0b1))
            18 -> MultilineFormItemPreview(composer, updateChangedFlags(changedFlags or 0b1))
            19 -> TextFormItemPreview(composer, updateChangedFlags(changedFlags or 0b1))
            20 -> CalculatingGaugePreview(composer, updateChangedFlags(changedFlags or 0b1))
            21 -> ErrorGaugePreview(composer, updateChangedFlags(changedFlags or 0b1))
            22 -> ExpiredGaugePreview(composer, updateChangedFlags(changedFlags or 0b1))
            23 -> GaugePreview(composer, updateChangedFlags(changedFlags or 0b1))
            24 -> GaugePreviewFairBucket(composer, updateChangedFlags(changedFlags or 0b1))
            // Indices 25–27 cover list and loading previews, and 28 is the dark score selector.
            25 -> ListItemPreview(composer, updateChangedFlags(changedFlags or 0b1))
            26 -> LoadingViewPreview(composer, updateChangedFlags(changedFlags or 0b1))
            27 -> ZSpinnerPreview(composer, updateChangedFlags(changedFlags or 0b1))
            28 -> ScoreSelectorDarkPreview(composer, updateChangedFlags(changedFlags or 0b1))
            else -> ScoreSelectorPreview(composer, updateChangedFlags(changedFlags or 0b1))
        }
    }
}
