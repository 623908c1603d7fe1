/*
 * Returns isEnabled of the object d_2.a.s() yields, read fresh on each call.
 */
package app.terminations.status

import com.instabug.terminations.di.d_2

object TerminationsEnabledCheck : () -> Boolean {
    override fun invoke(): Boolean = d_2.a.s().isEnabled()
}
