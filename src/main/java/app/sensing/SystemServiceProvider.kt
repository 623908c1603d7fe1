/*
 * Fetches a system service from the owner's app context each time it is invoked: index 0 yields
 * the AudioManager, any other index the TelephonyManager.
 */
package app.sensing

import android.content.Context
import android.media.AudioManager
import android.telephony.TelephonyManager
import activity.ScreenChangeManager

internal class SystemServiceProvider(
  private val owner: ScreenChangeManager,
  private val index: Int
) : () -> Any? by {
  when (index) {
    // The nullable casts let a missing service come back as null.
    0 -> owner.appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    else -> owner.appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
  }
}
