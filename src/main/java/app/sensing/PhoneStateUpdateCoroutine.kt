/*
 * Records one phone-state change: it logs the state, appends a SensorEventHolder to the owner,
 * then sets the owner's listening flag.
 */
package app.sensing

import com.velrifen.core.logger.Timberish
import com.velrifen.core.objects.SensorEventHolder
import activity.ScreenChangeManager

internal class PhoneStateUpdateCoroutine(
  private val phoneState: Int,
  private val stateDetail: String,
  private val audioRouting: Int,
  private val owner: ScreenChangeManager
) {

  fun run() {
    Timberish.i(
        "ScreenChangeManager", "PhoneStateListener $phoneState, $stateDetail, " +
        "audioRouting: $audioRouting"
    )

    owner.appendEvent(
        null,
        SensorEventHolder.create(phoneState, if (owner.listening) 1 else 0, audioRouting)
    )

    owner.listening = true
  }
}
