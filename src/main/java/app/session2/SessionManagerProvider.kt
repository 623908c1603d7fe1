package app.session2

import com.instabug.library.sessionV3.di.c_2
import com.instabug.library.sessionV3.manager.n_2

/**
 * Returns n_2.a as Any, after touching c_2.a so that c_2 initializes first.
 */
object SessionManagerProvider : () -> Any {
    override fun invoke(): Any {
        c_2.a.javaClass
        return n_2.a
    }
}
