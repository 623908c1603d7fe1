/*
 * Calls p on c_2.a at each invocation and returns that result.
 */
package app.sessions

import com.instabug.library.sessionV3.di.c_2

val SessionProvider: () -> Any? = {
    c_2.a.p()
}
