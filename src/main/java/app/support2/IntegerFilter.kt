package app.support2

/**
 * Which integer values (settings from the server, ids) are let through.
 */
fun interface IntegerFilter<T> {
    fun containsId(identifier: T): Boolean

    companion object {
        /** Lets every value through. */
        @JvmField
        val defaultCounter: IntegerFilter<Int?> = IntegerFilter { it != null }

        /** Lets through only values that are not negative. */
        @JvmField
        val defaultLimit: IntegerFilter<Int?> = IntegerFilter { it != null && it >= 0 }
    }
}
