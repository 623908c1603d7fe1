/*
 * Converts between a device registration request and the stored notification token: storing a
 * request marks the token Registered, and a stored token is turned back into a request with a
 * fixed callbackId.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest

/**
 * Mappers for the [DatabaseNotificationToken] class and the [RegisterDeviceRequest].
 */
internal fun RegisterDeviceRequest.mapToDatabaseNotificationToken() =
    DatabaseNotificationToken(
        deviceId = deviceId,
        token = deviceToken,
        null,
        deviceRegistrationStatus = DeviceRegistrationStatus.Registered
    )

/**
 * The callbackId is the same constant for every request built here and is not read from the stored
 * token.
 */
internal fun DatabaseNotificationToken.mapToNetworkDevice() =
    RegisterDeviceRequest(
        deviceId = deviceId,
        deviceToken = token,
        callbackId = "240"
    )
