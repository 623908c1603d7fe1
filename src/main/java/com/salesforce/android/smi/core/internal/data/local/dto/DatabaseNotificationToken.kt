/*
 * Stores the device's push-notification token and its registration status as a Room row. The
 * status starts as Unregistered.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus

/**
 * The id defaults to 1 and is the primary key, so tokens built with the default all share one row
 * key.
 */
@Entity
internal data class DatabaseNotificationToken(
    val deviceId: String,
    val deviceToken: String,
    val appVersion: String? = null,
    val status: DeviceRegistrationStatus = DeviceRegistrationStatus.Unregistered,
    @PrimaryKey
    val id: Long = 1,
)
