/*
 * Suspends on the repository's getMibeLorFromBff and returns whatever it yields.
 */
package mibelor

import com.cymenex.zego.feature.mibelor.api.MibeLorRepository

suspend fun fetchMibeLorContinuation(repository: MibeLorRepository) = repository
    .getMibeLorFromBff()
