/*
 * Does the same lookup as SessionConfigProvider and returns the configurations g_2.a.
 */
package app.sessions

import com.instabug.library.sessionV3.configurations.g_2

val SessionConfigReader: () -> Any? = {
    g_2.a
}
