/*
 * Suspends on the repository's fetchAndCacheMibeLor and returns its result unchanged.
 */
package mibelor

import com.cymenex.zego.feature.mibelor.api.MibeLorRepository

suspend fun fetchAndCacheScoreContinuation(repository: MibeLorRepository) = repository
    .fetchAndCacheMibeLor()
