/*
 * Function reference that calls sleep on whichever j_2 instance it receives.
 */
package app.crash

import com.instabug.commons.j_2

val sleepCaller: (j_2) -> Unit = j_2::sleep
