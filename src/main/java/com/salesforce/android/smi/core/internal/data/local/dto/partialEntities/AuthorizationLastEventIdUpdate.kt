/*
 * Holds only an authentication flag and last event ID, for partial updates.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

internal data class AuthorizationLastEventIdUpdate(
    val isAuthenticated: Boolean,
    val lastEventId: String,
)
