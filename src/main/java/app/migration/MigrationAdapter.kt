/*
 * Wraps one receiver as a single-argument function and uses the integer kind, fixed at
 * construction, to pick the target. invoke casts the argument to String, File or Pair as that kind
 * expects. Kinds 0 and 3 go through escapeSpecialCharacters2, and kind 5 and any unlisted kind go
 * through migrate2. Both helpers switch on kind again.
 */
package app.migration

import com.instabug.apm.cache.handler.experiment.mapping.c_2
import com.instabug.bganr.s_2
import com.instabug.library.model.v3Session.b_2
import com.instabug.terminations.di.d_2
import com.instabug.terminations.p_2
import com.instabug.terminations.v_2

import java.io.File

// Function reference whose target member on the receiver is selected by kind.
class MigrationAdapter(
    private val receiver: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Casting the wrong argument type throws. Kinds 2 and 6 drop the result and return Unit.
        return when (kind) {
            0 -> escapeSpecialCharacters2(p1 as String)
            1 -> s_2.a(receiver as s_2, p1 as File)
            2 -> {
                s_2.a(receiver as s_2, p1 as Pair<*, *>)
                Unit
            }
            3 -> escapeSpecialCharacters2(p1 as String)
            4 -> (receiver as d_2).b(p1 as String)
            5 -> migrate2(p1 as File)
            6 -> {
                v_2.b(receiver as v_2, p1 as File)
                Unit
            }
            else -> migrate2(p1 as File)
        }
    }

    /**
     * Kind 0 routes to c_2 and every other kind to b_2. Through invoke, that other kind is only
     * ever 3.
     */
    fun escapeSpecialCharacters2(s: String): String = when (kind) {
        0 -> c_2.a(receiver as c_2, s)
        else -> b_2.a(receiver as b_2, s)
    }

    /**
     * Kind 5 routes to p_2. Through invoke, the else branch only sees kinds 7 and up or negative
     * kinds.
     */
    fun migrate2(file: File): com.instabug.terminations.model.b_2 = when (kind) {
        5 -> p_2.b(receiver as p_2, file)
        else -> v_2.a(receiver as v_2, file)
    }
}
