/*
 * Builds a new exception around a given throwable with a reflected constructor, and can be passed
 * anywhere a (Throwable) -> Throwable function is expected.
 */
package app.coroutine

import java.lang.reflect.Constructor

class ExceptionFactory(
    private val constructor: Constructor<*>,
    private val type: Int
) : (Throwable) -> Throwable {
    override fun invoke(e: Throwable): Throwable = wrapException(e)
    fun wrapException(e: Throwable): Throwable {
        // Type picks the constructor shape: 0 takes message and cause, 1 message only, 2 cause
        // only, and any other value no arguments; when the cause is not passed in, initCause
        // attaches it.
        return when (type) {
            0 -> constructor.newInstance(e.message, e) as Throwable
            1 -> (constructor.newInstance(e.message) as Throwable).also { it.initCause(e) }
            2 -> constructor.newInstance(e) as Throwable
            else -> (constructor.newInstance() as Throwable).also { it.initCause(e) }
        }
    }
}
