/*
 * A no-argument function object that builds a new e_2 on each call.
 */
package app.instabug.factories

import com.instabug.fatalhangs.configuration.e_2

object FatalHangsSettingsFactory : Function0<e_2> {
    override fun invoke(): e_2 {
        return e_2()
    }
}
