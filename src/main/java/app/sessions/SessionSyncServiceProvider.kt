/*
 * Returns a0_2.a, and a0_2 is the type SessionListUploader casts to.
 */
package app.sessions

import com.instabug.library.sessionV3.sync.a0_2

val SessionSyncServiceProvider: () -> Any? = {
    a0_2.a
}
