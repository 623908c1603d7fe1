// Stand-in for the in-app messaging SDK's DatabaseParticipant (part of the SDK that no registry serves): the
// participant row that the checked-in Room code reads and writes.
package com.salesforce.android.smi.core.internal.data.local.dto

data class DatabaseParticipant(
    val subject: String,
    val local: Boolean,
    val app: String?,
    val role: String?,
    val context: String?,
    val displayName: String?,
)
