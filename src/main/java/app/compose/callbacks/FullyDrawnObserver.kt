/*
 * Keeps a fully-drawn report pending until a Boolean condition, read through snapshot state,
 * becomes true. Construction starts a SnapshotStateObserver and registers this object as the
 * report-drawn listener. If nothing is reported yet, it adds a reporter and evaluates the
 * condition, and ReporterObserverRef re-evaluates it on each state change.
 */
package app.compose.callbacks

import androidx.activity.FullyDrawnReporter
import androidx.activity.v_2
import androidx.compose.runtime.snapshots.SnapshotStateObserver

class FullyDrawnObserver(
    val reporter: FullyDrawnReporter,
    val content: Function0<Boolean>
) : Function0<Unit> {
    val observer: SnapshotStateObserver = SnapshotStateObserver(v_2.h)
    val reporterCallback: ReporterObserverRef = ReporterObserverRef(this)

    init {
        observer.start()
        reporter.addOnReportDrawnListener(this)

        if (!reporter.isFullyDrawnReported) {
            reporter.addReporter()

            var observerCallback = false
            observer.observeReads(
                content,
                reporterCallback,
                { observerCallback = content() }
            )

            // If the condition is already true on the first read, the reporter is released and the
            // observer is torn down at once.
            if (observerCallback) {
                val scope = content
                observer.clear(scope)

                if (!reporter.isFullyDrawnReported) {
                    reporter.removeReporter()
                }

                observer.clear()
                observer.stop()
            }
        }
    }

    override fun invoke() {
        observer.clear()
        observer.stop()
    }
}
