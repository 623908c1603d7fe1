/*
 * Holds app-wide session state backed by one SharedPreferences: a mobile threshold configuration
 * that is read and written through a delegate, and a reset that wipes those preferences. The reset
 * queues the clear with apply and then flushes the analytics manager.
 */
package com.cymenex.zego.infrastructure.session

import android.content.SharedPreferences
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.di.SPreferences
import com.cymenex.zego.infrastructure.MobileThresholdConfiguration
import com.cymenex.zego.infrastructure.MobileThresholdConfigurationDelegate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppSession @Inject constructor(
    @SPreferences private val sharedPreferences: SharedPreferences,
    private val analyticsManager: AnalyticsManager,
) {

    private val mobileThresholdConfigurationDelegate =
        MobileThresholdConfigurationDelegate(sharedPreferences)

    /**
     * Every get and set of this property goes to the delegate, which was built on the same
     * preferences instance.
     */
    var mobileThresholdConfigurationAvailable: MobileThresholdConfiguration? by mobileThresholdConfigurationDelegate

    fun clearPreferences() {
        sharedPreferences.edit()?.clear()?.apply()
        analyticsManager.flush()
    }

    fun isMobileThresholdAvailable(): Boolean {
        // A stored configuration whose threshold is null counts as unavailable, the same as having
        // no configuration.
        return mobileThresholdConfigurationAvailable?.threshold != null
    }

    companion object {
        const val TAG = "AppSession"

        /**
         * UserProvider stores the onboarding flag under this key in the preferences it is given.
         */
        const val ONBOARDING_COMPLETE = "ONBOARDING_COMPLETE"
    }
}
