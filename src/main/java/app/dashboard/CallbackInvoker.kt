package app.dashboard

// Runs the wrapped callback; modes 0 and 23 allow it to be absent.
class CallbackInvoker(
    val callback: (() -> Unit)?,
    val mode: Int,
) : () -> Unit {
    override fun invoke(): Unit =
        when (mode) {
            0 -> invokeCallback()
            else -> invokeCallback()
        }

    fun invokeCallback() {
        when (mode) {
            // In any other mode a null callback throws NullPointerException.
            0, 23 -> callback?.invoke()
            else -> callback!!.invoke()
        }
    }
}
