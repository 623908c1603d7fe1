/*
 * Returns a newly constructed NetworkManager on every invocation, so callers never share an
 * instance through this provider.
 */
package app.dispatch5

import com.instabug.fatalhangs.di.c_2
import com.instabug.library.networkv2.NetworkManager

object NetworkManagerProvider : Function0<NetworkManager> {
    override fun invoke(): NetworkManager {
        return with(c_2.a) {
            when {
                else -> {
                    NetworkManager()
                }
            }
        }
    }
}
