/*
 * Passes SessionListUploader to c_2.a.a and returns whatever that call yields.
 */
package app.sessions

import com.instabug.library.sessionV3.di.c_2

val SessionSyncProvider: () -> Any? = {
    c_2.a.a(SessionListUploader)
}
