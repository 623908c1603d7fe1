package app.network3

import com.instabug.library.networkv2.a_2

/**
 * Creates a new network layer object on every call.
 */
class NetworkClientProvider : () -> Any {

    companion object {
        /**
         * Shared instance; only the objects it returns differ.
         */
        val instance = NetworkClientProvider()
    }

    /**
     * Builds a new a_2 on every call, so no instance is reused.
     */
    override fun invoke(): Any = a_2()
}
