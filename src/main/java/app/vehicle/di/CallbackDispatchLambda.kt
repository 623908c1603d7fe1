package app.vehicle.di

// Shared callback wrapper: every kind forwards to the same callback.
class CallbackDispatchLambda(
    private val callback: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    /**
     * Invoking the instance and calling dispatch both run the callback once.
     */
    override fun invoke() = dispatch()

    fun dispatch() {
        when (kind) {
            1 -> callback()
            else -> callback()
        }
    }
}
