// Stand-in for the in-app messaging SDK's EstimatedWaitTime (part of the SDK that no registry serves): whether a
// wait estimate was asked for, and the estimate in seconds.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

data class EstimatedWaitTime(
    val isEWTRequested: Boolean? = null,
    val estimatedWaitTimeInSeconds: Int? = null,
)
