package com.salesforce.android.smi.core.internal.data.local.dao.domain

import android.content.Context
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.install.Device
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseNotificationToken
import com.salesforce.android.smi.core.internal.data.mapper.mapToNetworkDevice
import com.salesforce.android.smi.network.internal.api.rest.NotificationTokenDomainDao
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest

/**
 * Keeps the notification token for this device in the local database and serves it back as a
 * network registration request, holding the last row read in memory.
 */
internal class DefaultNotificationTokenDomainDao private constructor(
    @Suppress("unused") context: Context,
    private val database: CoreDatabase,
    private val device: Device,
) : NotificationTokenDomainDao {

    companion object :
        SingletonHolder<DefaultNotificationTokenDomainDao, Context>({ context ->
            DefaultNotificationTokenDomainDao(
                context = context,
                database = CoreDatabase.getInstance(context.applicationContext),
                device = Device.getInstance(context),
            )
        })

    override suspend fun save(result: RegisterDeviceRequest): String {
        val notificationToken = mapToDatabaseNotificationToken(result)
        save(notificationToken)
        return result.deviceToken
    }

    /**
     * Returns the stored token whatever its registration status, and uses the in-memory copy when
     * one is set.
     */
    override suspend fun read(id: String): RegisterDeviceRequest? =
        readWithCache(null)?.mapToNetworkDevice()

    /**
     * Yields null both when nothing is stored and when the stored token is already Registered.
     */
    override suspend fun readUnregistered(): RegisterDeviceRequest? =
        readWithCache(DeviceRegistrationStatus.Unregistered)?.mapToNetworkDevice()

    suspend fun saveUnregistered(token: String): String =
        save(DatabaseNotificationToken(device.uuid, token))

    /**
     * Re-reads after the status update so the cache picks up the new status rather than the stale
     * one.
     */
    override suspend fun updateStatusRegistered(): RegisterDeviceRequest? {
        database.notificationTokenDao().updateStatus(DeviceRegistrationStatus.Registered)
        return forceRead()?.mapToNetworkDevice()
    }

    override suspend fun updateStatusUnregistered(): RegisterDeviceRequest? {
        database.notificationTokenDao().updateStatus(DeviceRegistrationStatus.Unregistered)
        return forceRead()?.mapToNetworkDevice()
    }

    private var cachedToken: DatabaseNotificationToken? = null
    /**
     * The cache is replaced only when a row exists, so a null read leaves any earlier cached token
     * in place.
     */
    private suspend fun forceRead() = database.notificationTokenDao().read()?.also {
        cachedToken = it
    }

    private suspend fun readWithCache(withStatus: DeviceRegistrationStatus?): DatabaseNotificationToken? {
        // Once cachedToken is set the database is not queried here. For example, a cached
        // Registered token asked for with Unregistered gives null.
        return (cachedToken ?: forceRead())?.let { current ->
            // As long as we don't need to match a given status, return current
            if (withStatus == null) return@let current

            current.takeIf { it.status == withStatus }
        }
    }

    private suspend fun save(token: DatabaseNotificationToken): String {
        val current = forceRead()
        // Writes only when the token string or user id differs. With nothing stored, current is
        // null, so the check is true and the row is saved.
        if (current?.fcmToken != token.fcmToken || current?.userId != token.userId) {
            val result = database.notificationTokenDao().save(token)
            // A returned row id of -1 is treated as a failed write.
            if (result == -1L) {
                throw Exception("Unknown error occurred saving FCM token")
            }
            // We stomp the old one.
            cachedToken = token
        }
        return token.fcmToken
    }
}
