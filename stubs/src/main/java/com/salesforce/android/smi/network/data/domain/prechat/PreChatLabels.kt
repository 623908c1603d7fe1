// Stand-in for the in-app messaging SDK's PreChatLabels (part of the SDK that no registry serves): the label a pre-chat field shows.
package com.salesforce.android.smi.network.data.domain.prechat

data class PreChatLabels(val display: String?)
