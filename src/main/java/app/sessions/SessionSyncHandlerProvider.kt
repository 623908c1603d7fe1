/*
 * Returns g_2.a from the sync package, which differs from the configurations g_2.
 */
package app.sessions

import com.instabug.library.sessionV3.sync.g_2

val SessionSyncHandlerProvider: () -> Any? = {
    g_2.a
}
