/*
 * Acts as a no-argument function that returns a newly built list of six j_2 instances, in a fixed
 * order, on each call; repeated calls never share instances or the list itself.
 */
package app.crash.modules

import com.instabug.anr.d_2
import com.instabug.bganr.z_2
import com.instabug.commons.j_2
import com.instabug.crash.c_2
import com.instabug.terminations.j0_2

internal object ModuleListProvider : () -> List<j_2> {
    override fun invoke(): List<j_2> {
        return listOf(
            c_2(),
            d_2(),
            com.instabug.fatalhangs.d_2(),
            j0_2(),
            z_2(),
            com.instabug.commons.diagnostics.d_2()
        )
    }
}
