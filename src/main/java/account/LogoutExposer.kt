/*
 * Handles a logout by asking the account functions to sync and recording the logout in analytics.
 * expose delegates to clearAndTrack, which ignores its argument and returns true.
 */
package account

import com.velrifen.core.account.di.Exposer
import com.velrifen.core.account.di.ExposerFunctions
import authanalytics.AuthAnalytics
import javax.inject.Inject

class LogoutExposer @Inject constructor(private val functions: ExposerFunctions,
                                        private val authenticationAnalytics: AuthAnalytics)
    : Exposer<Void?> {

    suspend fun clearAndTrack(data: Void?): Boolean {
        // Throws ClassCastException unless functions is an AccountExposerFunctions; after the cast
        // it is smart-cast.
        functions as AccountExposerFunctions
        functions.requestSync()
        authenticationAnalytics.trackLogout()
        return true
    }

    override suspend fun expose(data: Void?): Boolean {
        return clearAndTrack(data)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <K> getFunctions(): K {
        return functions as K
    }
}
