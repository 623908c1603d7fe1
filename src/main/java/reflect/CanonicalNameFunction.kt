/*
 * Exposes a class's canonical name as a no-argument function.
 */
package reflect

class CanonicalNameFunction(private val receiver: Class<*>) : Function0<String?> {
    override fun invoke(): String? {
        // Null for local or anonymous classes, which have no canonical name.
        return receiver.canonicalName
    }
}
