/*
 * Returns b_2.a from the cache package, read when called, not when defined.
 */
package app.sessions

import com.instabug.library.sessionV3.cache.b_2

val SessionCacheProvider: () -> Any? = {
    b_2.a
}
