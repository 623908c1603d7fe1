/*
 * Does the same lookup as SessionCacheProvider and returns b_2.a on each call.
 */
package app.sessions

import com.instabug.library.sessionV3.cache.b_2

val SessionCacheReader: () -> Any? = {
    b_2.a
}
