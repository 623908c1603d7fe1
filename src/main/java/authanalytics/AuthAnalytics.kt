/*
 * Reports a sign-out in the background. trackLogout launches a coroutine on the injected
 * dispatcher, builds an authentication state change event with createEvent, maps it and passes it
 * to the trigger. An exception from any of these steps is caught and logged with Timberish, not
 * rethrown.
 */
package authanalytics

import android.content.Context
import app.analytics5.AnalyticsEventMapper
import com.velrifen.core.VelrifenUser
import com.velrifen.core.analytics.AnalyticsTriggerable
import com.velrifen.core.logger.Timberish
import com.velrifen.core.utils.TimeUtils
import com.velrifen.core.utils.analytics.AnalyticsEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The SDK's sign-in analytics: a sign-out is sent as an authentication state change event.
 */
class AuthAnalytics @Inject constructor(
    val analyticsTriggerable: AnalyticsTriggerable,
    val analyticsEventsMapper: AnalyticsEventMapper,
    val context: Context,
    val timeUtils: TimeUtils,
    val coroutineDispatcher: CoroutineDispatcher
) {
    fun trackLogout() {
        // Each call makes a new scope with no parent job, so nothing outside can cancel the send.
        CoroutineScope(coroutineDispatcher).launch {
            try {
                analyticsTriggerable.trigger(analyticsEventsMapper.map(createEvent()))
            } catch (e: Exception) {
                Timberish.w(e, true)
            }
        }
    }

    fun createEvent(): AnalyticsEvent.AuthenticationStateChangeEvent =
        AnalyticsEvent.AuthenticationStateChangeEvent().apply {
            data["timestamp"] = timeUtils.getTime()
            // This value is read when the coroutine runs, not when trackLogout is called.
            data["isLoggedIn"] = VelrifenUser.isUserLogged(context)
        }
}
