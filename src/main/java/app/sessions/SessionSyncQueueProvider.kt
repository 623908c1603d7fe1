/*
 * Returns n_2.a, the same object whose b holds SessionListUploader's target.
 */
package app.sessions

import com.instabug.library.sessionV3.sync.n_2

val SessionSyncQueueProvider: () -> Any? = {
    n_2.a
}
