package app.sensing

import com.velrifen.core.logger.Timberish

/**
 * Logs that the accel fence was registered.
 */
internal object AccelFenceRegisteredCallback : (Void?) -> Unit {
  /**
   * A Void? result can only be null, so it is ignored.
   */
  override fun invoke(result: Void?) {
    Timberish.i("AccelFencesManager2", "AccelFence was successfully registered.")
  }
}
