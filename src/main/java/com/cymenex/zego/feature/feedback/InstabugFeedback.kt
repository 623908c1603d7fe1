/*
 * Creates a FeedbackController once per composition site, with Instabug attachment defaults.
 */
package com.cymenex.zego.feature.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.instabug.bug.BugReporting

@Composable
fun rememberFeedbackController(
    @BugReporting.ReportType reportTypes: IntArray = intArrayOf(0, 1),
    initialScreenshot: Boolean = true,
    extraScreenshot: Boolean = true,
    galleryImage: Boolean = false,
    screenRecording: Boolean = true,
    onFeedbackGiven: () -> Unit = {}
): FeedbackController = remember {
    // remember has no keys, so arguments passed on later recompositions, including a new
    // onFeedbackGiven, are ignored.
    FeedbackController(
        reportTypes, initialScreenshot, extraScreenshot, galleryImage, screenRecording, onFeedbackGiven
    )
}
