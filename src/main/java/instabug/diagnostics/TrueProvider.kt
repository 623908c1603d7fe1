package instabug.diagnostics

/**
 * Trivial provider that always returns true.
 */
object TrueProvider : Function0<Any> {
    /**
     * Returns a boxed Boolean typed as Any; callers must cast it.
     */
    override fun invoke(): Any = true
}
