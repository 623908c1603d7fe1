/*
 * Maps an integer action id to one end-of-screen behaviour for the vehicle activity, as a callback
 * whose result is either a dial Intent or Unit.
 */
package mta

import android.content.Intent
import android.net.Uri
import com.cymenex.zego.R
import com.cymenex.zego.feature.feedback.MtaFeedbackActivity
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity

// Action 0 builds the contact-us dial intent; every other action runs performAction.
class VehicleActivityAction(
    private val activity: MtaVehicleActivity,
    private val actionId: Int
) : () -> Any {
    /**
     * Callers must check the result type: only action 0 yields an Intent, and it is built here but
     * not started.
     */
    override fun invoke(): Any {
        if (actionId == 0) {
            return Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts("tel", activity.getString(R.string.contact_us_phone), null)
            )
        }
        performAction()
        return Unit
    }

    fun performAction() {
        // Ids 1, 2, 3 and 5 only finish; 4 opens contactUsIntent and stays open; any other id,
        // including 0 when called directly, opens feedback and then finishes.
        when (actionId) {
            1 -> {
                activity.finish()
            }
            2 -> {
                activity.finish()
            }
            3 -> activity.finish()
            4 -> {
                activity.startActivity(activity.contactUsIntent)
            }
            5 -> activity.finish()
            else -> {
                activity.startActivity(Intent(activity, MtaFeedbackActivity::class.java))
                activity.finish()
            }
        }
    }
}
