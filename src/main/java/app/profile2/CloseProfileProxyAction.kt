/*
 * Passes the session's profile to onServiceConnected, then closes that Bluetooth profile proxy;
 * any Throwable is logged and swallowed, so invoke always returns Unit.
 */
package app.profile2

import app.lanvitra.decision.BtContextController2
import com.velrifen.core.logger.Timberish

class CloseProfileProxyAction(private val session: BtContextController2) {
    operator fun invoke(): Unit = try {
        session.onServiceConnected(session.profile)
        session.bluetoothAdapter.closeProfileProxy(session.profileType, session.profile)
    } catch (t: Throwable) {
        Timberish.e(t)
    }
}
