package app.compose.ui2

/**
 * Triggers the action when called.
 */
internal class ActionInvoker(
    private val action: () -> Unit
) : () -> Unit {

    /**
     * Every call runs the action; repeated calls are not filtered.
     */
    override fun invoke() {
        action()
    }
}
