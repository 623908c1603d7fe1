/*
 * Room row holding a JWT and refresh token, keyed by the Boolean isAuthenticated, so the table
 * holds at most two rows.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.Entity

@Entity(primaryKeys = ["isAuthenticated"])
internal data class DatabaseAuthorizationToken(
    val jwt: String,
    val refreshToken: String,
    val lastEventId: String = "0",
    val isAuthenticated: Boolean,
)
