/*
 * Stores a deployment as a Room row keyed by developerName, one row per name.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class DatabaseDeployment(
    @PrimaryKey
    val developerName: String,
    val organizationId: String,
)
