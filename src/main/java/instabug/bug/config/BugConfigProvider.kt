/*
 * Exposes a lambda that reads e_2.a at each call rather than once.
 */
package instabug.bug.config

import com.instabug.bug.configurations.e_2

object BugConfigProvider {
    public val instance: () -> Any = {
        e_2.a
    }
}
