// Stand-in for the in-app messaging SDK's WebViewDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in WebViewDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView
import java.net.URL

internal abstract class WebViewDao : UpsertBaseDao<DatabaseWebView>() {
    abstract suspend fun read(id: String): DatabaseWebView?
    abstract suspend fun readAll(parentEntryId: String): List<DatabaseWebView>
    abstract suspend fun updateUrl(id: String, url: URL): Int
}
