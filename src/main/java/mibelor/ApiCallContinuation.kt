/*
 * Suspends on the repository's apiCall with two no-op lambdas and returns its result.
 */
package mibelor

import com.cymenex.zego.feature.mibelor.api.MibeLorRepository

suspend fun apiCallContinuation(repository: MibeLorRepository) =
    repository.apiCall({}, {})
