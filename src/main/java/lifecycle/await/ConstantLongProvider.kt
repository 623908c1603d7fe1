/*
 * Function object returning the same Long, fixed at construction, on every call.
 */
package lifecycle.await

class ConstantLongProvider(private val value: Long) : () -> Long {
    override fun invoke(): Long {
        return value
    }
}
