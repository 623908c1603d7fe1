/*
 * Renders Gauge in a preview with the same Fair score of 30 and progress 0.1 as both the old and
 * new score, marked as expired.
 */
package com.zego.design.compose.gauge

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.debug.DebugDefaults

@Preview
@Composable
fun GaugeFairPreview() {
    Gauge(
        oldScore = GaugeScoreBucket.Fair(30, .1f),
        newScore = GaugeScoreBucket.Fair(30, .1f),
        expired = true,
        date = DebugDefaults.bugReportLaunch6
    )
}
