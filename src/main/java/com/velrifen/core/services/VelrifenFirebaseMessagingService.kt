/*
 * Passes each incoming push message to PushProcessingOperation. When the token rotates, it asks
 * GcmTokenManager to clear its stored token and fetch a new one.
 */
package com.velrifen.core.services

import androidx.annotation.Keep
import app.support2.AppUtils
import app.support2.BuildFlags
import com.velrifen.core.logger.Timberish
import com.velrifen.core.network.GcmTokenManager
import com.velrifen.core.utils.PushProcessingOperation
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

@Keep
class VelrifenFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        PushProcessingOperation(this, message).process()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // In non-release builds, it calls AppUtils.sleep with 10000 ms on the callback's thread
        // before the token refresh.
        if (!BuildFlags.isRelease) AppUtils.sleep(10000L)
        GcmTokenManager.getInstance(this).clearTokenAndRefresh()
        Timberish.i(TAG, "TokenRefreshService:onTokenRefresh!!", true)
    }

    companion object {
        private const val TAG = "VelrifenFirebaseMessagingService"
    }
}
