// Stand-in for the in-app messaging SDK's UIClient (part of the SDK that no registry serves): opens the conversation
// screen for a configuration; Factory hands out the SDK's InternalUIClient.
package com.salesforce.android.smi.ui

import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.ui.internal.InternalUIClient

interface UIClient {
    val configuration: UIConfiguration
    fun createOpenConversationIntent(context: Context): Intent
    fun openConversationActivity(context: Context)

    object Factory : UIClientFactory by InternalUIClient
}
