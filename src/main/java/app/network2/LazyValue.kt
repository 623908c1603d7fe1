/*
 * Builds a value on the first request using double-checked locking over a volatile field, and
 * later calls ignore their argument. A null result is not stored, so creator runs again next time.
 */
package app.network2

abstract class LazyValue<T, A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    open fun getOrCreate(arg: A): T {
        val checkInstance = instance

        return checkInstance ?: synchronized(this) {
            val checkInstanceAgain = instance
            if (checkInstanceAgain != null) {
                checkInstanceAgain
            } else {
                val created = creator(arg)
                instance = created
                created
            }
        }
    }
}
