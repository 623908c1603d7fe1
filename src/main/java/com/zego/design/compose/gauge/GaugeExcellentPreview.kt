/*
 * Renders Gauge in a preview with an Excellent old score of 90 and a Fair new score of 30, marked
 * as expired.
 */
package com.zego.design.compose.gauge

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.debug.DebugDefaults

@Preview
@Composable
fun GaugeExcellentPreview() {
    Gauge(
        oldScore = GaugeScoreBucket.Excellent(90, .8f),
        newScore = GaugeScoreBucket.Fair(30, .1f),
        expired = true,
        date = DebugDefaults.bugReportLaunch5
    )
}
