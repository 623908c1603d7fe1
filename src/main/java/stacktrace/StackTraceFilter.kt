/*
 * Stack trace predicate returning true only for frames whose class name does not contain
 * "IBGDiagnostics".
 */
package stacktrace

object StackTraceFilter : (StackTraceElement) -> Boolean {
    override fun invoke(item: StackTraceElement): Boolean {
        return ! item.className.contains("IBGDiagnostics")
    }
}
