// Stand-in for the in-app messaging SDK's RoutingWorkType (part of the SDK that no registry serves): what became of the routed work.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

enum class RoutingWorkType { Assigned, Accepted, Declined, Closed }
