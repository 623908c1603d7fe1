package activity

import android.telephony.PhoneStateListener

/**
 * Hands the phone's call state changes to the screen and call manager (setCallState), which
 * records them in the trip. [listening] is whether it was made to start listening.
 */
@Suppress("DEPRECATION")
class CallStateListener(private val manager: ScreenChangeManager, val listening: Boolean) : PhoneStateListener() {
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        manager.setCallState(state, phoneNumber)
    }
}
