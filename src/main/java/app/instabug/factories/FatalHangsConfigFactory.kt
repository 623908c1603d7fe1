/*
 * A no-argument function object that builds a new c_2 on each call.
 */
package app.instabug.factories

import com.instabug.fatalhangs.configuration.c_2

object FatalHangsConfigFactory : Function0<c_2> {
    override fun invoke(): c_2 {
        return c_2()
    }
}
