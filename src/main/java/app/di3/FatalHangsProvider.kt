package app.di3

import com.instabug.fatalhangs.di.c_2

/**
 * Supplies a dependency from the fatal hangs DI container.
 */
class FatalHangsProvider : () -> Any? {

    companion object {
        /**
         * Shared instance; the class holds no state of its own.
         */
        val instance = FatalHangsProvider()
    }

    /**
     * Resolves through c_2.a on every call; no result is kept here.
     */
    override fun invoke(): Any? = c_2.a.d()
}
