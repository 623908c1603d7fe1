/*
 * Builds a message from the pair's file name and passes it to a_2.a.
 */
package anr.background

import com.instabug.commons.logging.a_2
import java.io.File

class SessionLogger : (Pair<File, Long?>) -> Unit {

    override fun invoke(session: Pair<File, Long?>) {
        a_2.a("BG ANRs-> Processing session ${session.first.name}")
    }

}
