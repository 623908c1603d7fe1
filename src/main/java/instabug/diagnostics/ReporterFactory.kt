package instabug.diagnostics

/**
 * Creates a new diagnostics reporter.
 */
object ReporterFactory : Function0<Any> {
    /**
     * The result is typed Any, so callers must cast to use it.
     */
    override fun invoke(): Any = com.instabug.commons.diagnostics.reporter.a_2()
}
