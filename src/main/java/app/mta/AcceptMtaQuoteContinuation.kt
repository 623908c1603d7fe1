/*
 * Calls the repository's checkout with a null argument, as a suspending extension.
 */
package app.mta

import com.cymenex.zego.feature.mta.common.data.AcceptMtaQuoteRepository

internal suspend fun AcceptMtaQuoteRepository.acceptMtaQuoteContinuation() = checkout(null)
