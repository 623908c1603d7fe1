/*
 * Launches the in-app messaging screen with an intent for MessagingInappActivity that carries the
 * UI configuration as an extra. When the context is an Activity, it also applies custom enter and
 * exit animations. The companion factory stores one client and its configuration in synchronized,
 * volatile fields, and reuses that client while the same configuration is passed in.
 */
package com.salesforce.android.smi.ui.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIClientFactory
import com.salesforce.android.smi.ui.UIConfiguration

internal class InternalUIClient(override val configuration: UIConfiguration) : UIClient {

    override fun createOpenConversationIntent(context: Context): Intent {
        return Intent(context, MessagingInappActivity::class.java).apply {
            putExtra("configuration", configuration)
        }
    }

    override fun openConversationActivity(context: Context) {
        context.startActivity(createOpenConversationIntent(context))
        (context as? Activity)?.overridePendingTransition(R.anim.smi_enter_anim, R.anim.smi_exit_anim)
    }

    companion object : UIClientFactory {
        @Volatile
        private var uiConfiguration: UIConfiguration? = null

        @Volatile
        private var uiClientInstance: UIClient? = null

        @Synchronized
        override fun create(configuration: UIConfiguration): UIClient {
            // Configurations are compared with equals. Calling with A, then A again, returns the
            // same client. Calling with B clears both fields, so a new client is built and stored
            // for B.
            if (uiConfiguration != null && uiConfiguration != configuration) {
                uiClientInstance = null
                uiConfiguration = null
            }
            return (uiClientInstance ?: InternalUIClient(configuration)).also {
                uiConfiguration = uiConfiguration ?: configuration
                uiClientInstance = it
            }
        }
    }
}
