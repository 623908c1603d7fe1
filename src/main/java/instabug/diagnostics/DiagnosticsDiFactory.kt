package instabug.diagnostics

/**
 * Creates a new diagnostics dependency object.
 */
object DiagnosticsDiFactory : Function0<Any> {
    /**
     * The result is typed Any, so callers must cast to use it.
     */
    override fun invoke(): Any = com.instabug.commons.diagnostics.di.b_2()
}
