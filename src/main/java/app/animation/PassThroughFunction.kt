package app.animation

/**
 * Function that returns its argument unchanged.
 */
object PassThroughFunction : Function1<Any?, Any?> {

    /**
     * Returns the same reference, null included; nothing is copied.
     */
    override fun invoke(p0: Any?): Any? {
        return p0
    }
}
