package com.velrifen.core.status

import androidx.annotation.Keep

/**
 * An interface to notify interested clients about a new sync status update.
 * */
@Keep
interface SyncStatusInterface {
    /**
     * A SyncStatus rebuilt from a Parcel has no user or repos set.
     */
    fun onNewSyncStatus(syncStatus: SyncStatus)
}
