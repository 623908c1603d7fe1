/*
 * Function reference that calls stop on whichever j_2 instance it receives.
 */
package app.crash

import com.instabug.commons.j_2

val stopCaller: (j_2) -> Unit = j_2::stop
