/*
 * Each call invokes b_2 anew and hands back its result as Any.
 */
package app.anr

import com.instabug.anr.configuration.b_2

object AnrConfigFactory : () -> Any {
    override fun invoke(): Any {
        return b_2()
    }
}
