package com.cymenex.zego.chat.inapp

import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.util.UUID
import javax.inject.Inject

/**
 * Takes care of navigating to previously opened conversation that was "pushed"
 * to background and brought to foreground by a deep link.
 *
 * Deep link must have "conversation_id" extra field, as a UUID String.
 */
@ActivityScoped
class RalneVikDeepLinkNavigator @Inject constructor(
    @ActivityContext private val context: Context,
    private val configProvider: RalneVikConfigProvider,
    private val mapper: RalneVikCoreConfigurationMapper,
) {

    fun onNewIntent(intent: Intent) {
        // Returns silently when chat is unconfigured, the intent has no extras, or conversation_id
        // is absent.
        val config = configProvider.config ?: return
        val extras = intent.extras ?: return
        val conversationId = extras.getString("conversation_id") ?: return

        val coreConfig = mapper(config)
        // UUID.fromString throws IllegalArgumentException if the extra is not a valid UUID string.
        val uiConfig = UIConfiguration(coreConfig, UUID.fromString(conversationId))
        UIClient.Factory.create(uiConfig).openConversationActivity(context)
    }

}
