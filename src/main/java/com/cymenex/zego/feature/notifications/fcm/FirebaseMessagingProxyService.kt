/*
 * Fans out FCM service callbacks to several FirebaseMessagingService implementations that the
 * system never starts itself. Subclasses name the classes in listServices, and the first callback
 * that reads services creates one instance of each and attaches this service as its base context.
 * Each override runs the superclass behaviour first, then calls the same method on every instance
 * in list order, logging most of these calls through taqueria. onMessageReceived also ensures the
 * default notification channel before forwarding.
 */
package com.cymenex.zego.feature.notifications.fcm

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cymenex.zego.feature.notifications.ensureNotificationChannel
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject

/**
 * Base class that forwards the FirebaseMessagingService callbacks it receives
 * to every service returned by [listServices].
 */
abstract class FirebaseMessagingProxyService : FirebaseMessagingService() {

    /**
     * Set by the subclass's dependency injection, and it must be set before any logging callback
     * runs, since reading an unset lateinit throws.
     */
    @Inject
    lateinit var taqueria: Taqueria

    /**
     * Each class needs a public no-argument constructor, because instances are built with
     * getConstructor().newInstance().
     */
    abstract fun listServices(): List<Class<out FirebaseMessagingService>>

    /**
     * Built on first callback with plain reflection, not started by the system. These instances
     * get only the calls forwarded below, with this service as their base context.
     */
    private val services by lazy {
        // One instance of each listed service, receiving the forwarded callbacks
        listServices().map { it.getConstructor().newInstance().also { service -> attachBaseContext.invoke(service, this) } }
    }

    /**
     * ContextWrapper.attachBaseContext is protected, so it is reached by reflection with
     * isAccessible. It is declared after services but only read inside that lazy block, which runs
     * after construction, so it is already set.
     */
    private val attachBaseContext = ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
        .apply { isAccessible = true }

    /**
     * Forwarding callbacks are final, so subclasses cannot change how they reach the listed
     * services.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        for (service in services) {
            taqueria.debug(
                "FirebaseMessagingProxyService",
                "Forwarding onConfigurationChanged to ${service::class.java.simpleName}"
            )
            service.onConfigurationChanged(newConfig)
        }
    }

    /**
     * Left open, unlike the other callbacks. An override that skips super.onCreate also stops
     * onCreate from reaching the listed services.
     */
    override fun onCreate() {
        super.onCreate()
        for (service in services) {
            taqueria.debug(
                "FirebaseMessagingProxyService",
                "Forwarding onCreate to ${service::class.java.simpleName}"
            )
            service.onCreate()
        }
    }

    /**
     * onDeletedMessages, onMessageSent and onSendError forward without a debug log.
     */
    final override fun onDeletedMessages() {
        super.onDeletedMessages()
        for (service in services) {
            service.onDeletedMessages()
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        for (service in services) {
            taqueria.debug(
                "FirebaseMessagingProxyService",
                "Forwarding onDestroy to ${service::class.java.simpleName}"
            )
            service.onDestroy()
        }
    }

    final override fun onLowMemory() {
        super.onLowMemory()
        for (service in services) {
            taqueria.debug(
                "FirebaseMessagingProxyService",
                "Forwarding onLowMemory to ${service::class.java.simpleName}"
            )
            service.onLowMemory()
        }
    }

    final override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Uses the default channel id and name, so that channel exists before any listed service
        // posts a notification for this message.
        ensureNotificationChannel()
        for (service in services) {
            taqueria.debug(
                "FirebaseMessagingProxyService",
                "Forwarding onMessageReceived to ${service::class.java.simpleName}"
            )
            service.onMessageReceived(message)
        }
    }

    final override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
        for (service in services) {
            service.onMessageSent(msgId)
        }
    }

    final override fun onNewToken(token: String) {
        super.onNewToken(token)
        for (service in services) {
            taqueria.debug(
                "FirebaseMessagingProxyService",
                "Forwarding onNewToken to ${service::class.java.simpleName}"
            )
            service.onNewToken(token)
        }
    }

    final override fun onSendError(msgId: String, exception: Exception) {
        super.onSendError(msgId, exception)
        for (service in services) {
            service.onSendError(msgId, exception)
        }
    }
}
