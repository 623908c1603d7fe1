/*
 * Builds a new b_2 on every call; nothing is cached between calls.
 */
package app.crash

import com.instabug.crash.configurations.b_2

val crashConfigFactory: () -> b_2 = {
    b_2()
}
