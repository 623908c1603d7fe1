package com.cymenex.zego.feature.mta.common.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class PayAppTransactionUrlRepository @Inject constructor() {
    /**
     * A singleton keeps entries for the whole process. Saving the same quoteId again overwrites
     * the URL.
     */
    private val urlsMap = LinkedHashMap<String, String>()

    // Emits the saved redirect URL for the quote, if one has been stored
    fun getRedirectUrl(quoteId: String): Flow<String> = flow {
        // The lookup runs on collection, and an unknown quoteId emits nothing.
        urlsMap[quoteId]?.let { emit(it) }
    }

    fun saveRedirectUrl(quoteId: String, url: String) {
        urlsMap[quoteId] = url
    }
}
