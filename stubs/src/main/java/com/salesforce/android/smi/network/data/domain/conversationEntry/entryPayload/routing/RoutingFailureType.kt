// Stand-in for the in-app messaging SDK's RoutingFailureType (part of the SDK that no registry serves): why routing failed.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

enum class RoutingFailureType { None, Cancelled, RoutingError, SubmissionError, Unknown }
