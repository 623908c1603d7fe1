// Stand-in for the in-app messaging SDK's RoutingType (part of the SDK that no registry serves): initial routing or a transfer.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class RoutingType { Initial, Transfer }
