/*
 * Deletes the stored conversation with the given id through the database's conversation DAO, as a
 * suspending call inside a coroutine scope.
 */
package com.salesforce.android.smi.core.internal

import android.content.Context

import com.salesforce.android.smi.core.internal.data.local.CoreDatabase

import kotlinx.coroutines.coroutineScope

import java.util.UUID

internal suspend fun deleteConversation(context: Context, conversationId: UUID) = coroutineScope {
    val dao = CoreDatabase.getInstance(context.applicationContext).conversationDao()
    dao.delete(conversationId)
}
