package app.textfield

/** Callback that ignores every string it receives. */
class DiscardStringValue : (String) -> Unit {

    companion object {
        /**
         * One shared instance is enough because the callback has no state.
         */
        val instance = DiscardStringValue()
    }

    /**
     * Every value is discarded, so a field wired to this never sees edits.
     */
    override fun invoke(value: String) {
        // Intentionally does nothing.
    }
}
