// Stand-in for the in-app messaging SDK's NotificationTokenDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in NotificationTokenDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken

internal abstract class NotificationTokenDao : UpsertBaseDao<DatabaseNotificationToken>() {
    abstract suspend fun read(): DatabaseNotificationToken?
    abstract suspend fun updateStatus(deviceRegistrationStatus: DeviceRegistrationStatus): Int
}
