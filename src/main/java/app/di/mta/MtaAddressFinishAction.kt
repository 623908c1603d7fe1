/*
 * Carries out the step that ends the flow, chosen by an integer action id, and serves as a click
 * callback for the screens in this package. invoke sends every id to performAction, which does the
 * actual branching.
 */
package app.di.mta

import android.content.Intent
import android.net.Uri

import com.cymenex.zego.R
import com.cymenex.zego.feature.feedback.MtaFeedbackActivity
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity

class MtaAddressFinishAction(
    private val activity: MtaAddressActivity,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            FINISH_ACTIVITY -> performAction()
            FINISH_ACTIVITY_AFTER_CONTACT_US -> performAction()
            CONTACT_US -> performAction()
            FINISH_AFTER_SUCCESS_UPDATE -> performAction()
            else -> performAction()
        }
    }

    /**
     * Ids 0, 1 and 2 only finish the activity. Id 3 opens the dialer with the contact number from
     * resources and leaves the activity running.
     */
    private fun performAction() = when (actionId) {
        FINISH_ACTIVITY -> activity.finish()
        FINISH_ACTIVITY_AFTER_CONTACT_US -> activity.finish()
        FINISH_ACTIVITY_ON_CLOSE -> activity.finish()
        CONTACT_US -> {
            activity.startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", activity.getString(R.string.contact_us_phone), null)
                )
            )
        }

        else -> {
            // Any other id lands here, for example 4 after a successful update. The feedback
            // activity is started first, and then this activity finishes.
            activity.startActivity(Intent(activity, MtaFeedbackActivity::class.java))
            activity.finish()
        }
    }
}

const val FINISH_ACTIVITY = 0

const val FINISH_ACTIVITY_ON_CLOSE = 1

const val FINISH_ACTIVITY_AFTER_CONTACT_US = 2

const val CONTACT_US = 3

const val FINISH_AFTER_SUCCESS_UPDATE = 4
