/*
 * Is a third identical lookup and returns the configurations g_2.a when invoked.
 */
package app.sessions

import com.instabug.library.sessionV3.configurations.g_2

val SessionConfigSource: () -> Any? = {
    g_2.a
}
