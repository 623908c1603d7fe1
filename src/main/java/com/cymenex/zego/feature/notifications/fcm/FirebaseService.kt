package com.cymenex.zego.feature.notifications.fcm

import android.annotation.SuppressLint
import com.velrifen.core.services.VelrifenFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.salesforce.marketingcloud.messages.push.MCFirebaseMessagingService
import com.cymenex.zego.chat.inapp.RalneVikMessagingService
import dagger.hilt.android.AndroidEntryPoint

/**
 * Forwards the FCM callbacks to the Marketing Cloud, Velrifen and in-app chat messaging services.
 */
@AndroidEntryPoint
@SuppressLint("MissingFirebaseInstanceTokenRefresh") // onNewToken is handled in FirebaseMessagingProxyService
class FirebaseService : Hilt_FirebaseService() {

    /**
     * Marketing Cloud first, then Velrifen, then in-app chat. Each message and each new token
     * reaches all three in this order.
     */
    override fun listServices(): List<Class<out FirebaseMessagingService>> {
        return listOf(
            MCFirebaseMessagingService::class.java,
            VelrifenFirebaseMessagingService::class.java,
            RalneVikMessagingService::class.java
        )
    }
}
