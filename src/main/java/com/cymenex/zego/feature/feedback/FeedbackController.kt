/*
 * Configures Instabug reporting from the constructor settings, opens its reporting UI on demand
 * and forwards each submitted report to a callback. As a Compose RememberObserver it drops the
 * submit handler when it leaves composition, but only after requestFeedback has run, because that
 * call is what installs the handler.
 */
package com.cymenex.zego.feature.feedback

import androidx.compose.runtime.RememberObserver

import com.instabug.bug.BugReporting
import com.instabug.library.Instabug

class FeedbackController(
    @BugReporting.ReportType private val reportTypes: IntArray,
    private val initialScreenshot: Boolean,
    private val extraScreenshot: Boolean,
    private val galleryImage: Boolean,
    private val screenRecording: Boolean,
    private val onFeedbackGiven: () -> Unit
) : RememberObserver {

    // Set while the submit handler is registered with Instabug
    private var reportSubmitted = false

    fun requestFeedback() {
        BugReporting.setReportTypes(*reportTypes)
        BugReporting.setAttachmentTypesEnabled(
            initialScreenshot, extraScreenshot, galleryImage, screenRecording
        )
        Instabug.onReportSubmitHandler { onFeedbackGiven() }
        Instabug.show()
        reportSubmitted = true
    }

    override fun onAbandoned() = Unit

    /**
     * Clears the global handler only if this controller installed one.
     */
    override fun onForgotten() {
        if (reportSubmitted) {
            Instabug.onReportSubmitHandler(null)
        }
        reportSubmitted = false
    }

    override fun onRemembered() = Unit
}
