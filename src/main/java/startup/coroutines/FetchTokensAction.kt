/*
 * Reports whether the token fetch succeeded as a Result and discards any fetched value.
 */
package startup.coroutines

import com.cymenex.zego.domain.ErrorFetchingTokensException
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.startup.domain.FetchTokensUseCase

class FetchTokensAction(
    private val useCase: FetchTokensUseCase,
) {
    suspend operator fun invoke(): Result<Unit> {
        // Every Either.Error, whatever its cause, maps to a new ErrorFetchingTokensException.
        return when (useCase.repository.fetchTokens()) {
            is Either.Error -> Result.failure(ErrorFetchingTokensException())
            is Either.Success -> Result.success(Unit)
        }
    }
}
