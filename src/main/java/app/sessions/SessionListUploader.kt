/*
 * Casts the argument to List and passes it to the a0_2 held in n_2.b.value, then returns Unit.
 */
package app.sessions

import com.instabug.library.sessionV3.sync.a0_2
import com.instabug.library.sessionV3.sync.n_2

val SessionListUploader: (Any?) -> Any? = { list ->
    (n_2.b.value as a0_2).a(list as List<*>)
    Unit
}
