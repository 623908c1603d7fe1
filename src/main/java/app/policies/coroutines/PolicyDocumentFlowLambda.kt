/*
 * Builds a cold flow that calls the repository once per collection and emits that response.
 */
package app.policies.coroutines

import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentUseCase
import kotlinx.coroutines.flow.flow

internal fun PolicyDocumentUseCase.policyDocumentFlow(
    url: String,
    title: String,
) = flow {
    val response = repository.downloadDocumentFromBFF(url, title)
    emit(response)
}
