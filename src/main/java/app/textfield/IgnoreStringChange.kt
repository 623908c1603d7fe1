package app.textfield

/** Callback that ignores every string it receives. */
class IgnoreStringChange : (String) -> Unit {

    companion object {
        /**
         * One shared instance is enough because the callback has no state.
         */
        val instance = IgnoreStringChange()
    }

    /**
     * Every value is discarded, so a field wired to this never sees edits.
     */
    override fun invoke(value: String) {
        // Intentionally does nothing.
    }
}
