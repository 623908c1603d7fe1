/*
 * Returns g_2.a from the configurations package, read at call time.
 */
package app.sessions

import com.instabug.library.sessionV3.configurations.g_2

val SessionConfigProvider: () -> Any? = {
    g_2.a
}
