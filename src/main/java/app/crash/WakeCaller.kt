/*
 * Function reference that calls wake on whichever j_2 instance it receives.
 */
package app.crash

import com.instabug.commons.j_2

val wakeCaller: (j_2) -> Unit = j_2::wake
