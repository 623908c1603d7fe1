/*
 * Each call invokes d_2 anew and hands back its result as Any.
 */
package app.anr

import com.instabug.anr.configuration.d_2

object AnrOptionsFactory : () -> Any {
    override fun invoke(): Any {
        return d_2()
    }
}
