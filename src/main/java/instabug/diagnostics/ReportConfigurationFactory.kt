package instabug.diagnostics

/**
 * Creates a new diagnostics configuration object.
 */
object ReportConfigurationFactory : Function0<Any> {
    /**
     * The result is typed Any, so callers must cast to use it.
     */
    override fun invoke(): Any = com.instabug.commons.diagnostics.configurations.a_2()
}
