/*
 * Re-evaluates a FullyDrawnObserver's condition whenever state it read changes, passing itself
 * again as the change callback so each run subscribes again. Once the condition is true, it
 * releases the pending reporter and stops the shared observer.
 */
package app.compose.callbacks

class ReporterObserverRef(
    private val reporterObserver: FullyDrawnObserver
) : Function1<Function0<Boolean>, Unit> {
    override fun invoke(content: Function0<Boolean>) {
        val stateObserver = reporterObserver.observer
        val contentValue = reporterObserver.content
        val reporter = reporterObserver.reporter
        val reporterCallback = reporterObserver.reporterCallback

        var result = false
        stateObserver.observeReads(
            scope = content,
            onValueChangedForScope = reporterCallback,
            block = { result = content() }
        )

        if (result) {
            val scope = contentValue
            stateObserver.clear(scope)

            if (!reporter.isFullyDrawnReported) {
                reporter.removeReporter()
            }

            stateObserver.clear()
            stateObserver.stop()
        }
    }
}
