/*
 * Returns e_2.a from the sync package, which differs from the cache package's e_2.
 */
package app.sessions

import com.instabug.library.sessionV3.sync.e_2

val SessionSyncerProvider: () -> Any? = {
    e_2.a
}
