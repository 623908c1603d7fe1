/*
 * Index 0 forwards to z_2.onFeatureStateChange, and any other index to
 * j0_2.handleTerminationStateChanged.
 */
package anr.background

import com.instabug.bganr.z_2
import com.instabug.terminations.j0_2

class FeatureStateCallback<T>(private val receiver: T, private val index: Int) : () -> Unit {

    override fun invoke() {
        // The receiver is cast on every call, so a receiver of the wrong type throws
        // ClassCastException.
        when (index) {
            0 -> {
                (receiver as z_2).onFeatureStateChange()
            }
            else -> {
                (receiver as j0_2).handleTerminationStateChanged()
            }
        }
    }

}
