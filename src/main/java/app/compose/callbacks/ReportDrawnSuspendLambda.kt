/*
 * Holds a reporter on the FullyDrawnReporter while content runs, removing it in finally even if
 * content throws.
 */
package app.compose.callbacks

import androidx.activity.FullyDrawnReporter

suspend fun reportDrawnSuspend(reporter: FullyDrawnReporter, content: suspend () -> Unit) {
    reporter.addReporter()
    if (reporter.isFullyDrawnReported) return

    try {
        content.invoke()
    } finally {
        reporter.removeReporter()
    }
}
