// Stand-in for the in-app messaging SDK's CoreDatabase (part of the SDK that no registry serves): the Room database
// of the SDK's conversations, with the DAO accessors its checked-in CoreDatabase_Impl implements and the shared
// instance its callers take.
package com.salesforce.android.smi.core.internal.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.ActiveParticipantDao
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao
import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao

internal abstract class CoreDatabase : RoomDatabase() {
    abstract fun deploymentDao(): DeploymentDao
    abstract fun authDao(): AuthorizationTokenDao
    abstract fun participantDao(): ParticipantDao
    abstract fun clientMenuDao(): ClientMenuDao
    abstract fun preChatFieldDao(): PreChatFieldDao
    abstract fun conversationDao(): ConversationDao
    abstract fun activeParticipantDao(): ActiveParticipantDao
    abstract fun notificationTokenDao(): NotificationTokenDao
    abstract fun conversationEntryDao(): ConversationEntryDao
    abstract fun messageDao(): MessageDao
    abstract fun entriesDao(): EntriesDao
    abstract fun routingDao(): RoutingResultDao
    abstract fun routingWorkDao(): RoutingWorkResultDao
    abstract fun attachmentDao(): AttachmentDao
    abstract fun richLinkDao(): RichLinkDao
    abstract fun optionItemDao(): OptionItemDao
    abstract fun webViewDao(): WebViewDao
    abstract fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao
    abstract fun conversationEntryParticipantCrossRefDao(): ConversationEntryParticipantCrossRefDao
    abstract fun entriesCrossRefDao(): EntriesCrossRefDao
    abstract fun optionItemCrossRefDao(): OptionItemCrossRefDao
    abstract fun clientMenuCrossRefDao(): ClientMenuCrossRefDao

    companion object {
        private const val DATABASE_NAME = "smi_core_database"

        @Volatile
        private var instance: CoreDatabase? = null

        fun getInstance(context: Context): CoreDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context, CoreDatabase::class.java, DATABASE_NAME).build().also { instance = it }
        }
    }
}
