/*
 * Acts as a no-argument factory that builds a new d_2 on each call.
 */
package app.crash.modules

import com.instabug.crash.configurations.d_2

internal object CrashConfigFactory : () -> Any {
    override fun invoke(): d_2 {
        return d_2()
    }
}
