/*
 * Factory function object that builds a new check object from checks.a on every call, picking its
 * class by the integer type.
 */
package instabug.coresdk.checks

import com.instabug.library.coreSDKChecks.d_2
import com.instabug.library.coreSDKChecks.e_2
import com.instabug.library.coreSDKChecks.f_2
import com.instabug.library.coreSDKChecks.g_2

class CoreSdkCheckFactory(val checks: d_2, val type: Int) : () -> Any {

    override fun invoke(): Any {
        // type 0 gives e_2, 1 gives f_2, and any other value gives g_2.
        return when(type) {
            0 -> {
                e_2(checks.a)
            }
            1 -> {
                f_2(checks.a)
            }
            else -> {
                g_2(checks.a)
            }
        }
    }
}
