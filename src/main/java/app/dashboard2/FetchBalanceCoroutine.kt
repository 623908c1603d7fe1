/*
 * Calls the balance API directly through the use case's api field and builds a domain Balance from
 * the response.
 */
package app.dashboard2

import com.cymenex.zego.domain.topup.Amount
import com.cymenex.zego.domain.topup.Balance
import com.cymenex.zego.feature.jalvotec.usecase.FetchBalanceUseCase

/**
 * Fetches the balance, returning null and logging when it fails.
 */
class FetchBalanceCoroutine(private val fetchBalanceUseCase: FetchBalanceUseCase) {

    suspend fun run(): Balance? = try {

        val response = fetchBalanceUseCase.api.fetchBalance()

        // The balance keeps only the amount with its currency and whether auto top-up is enabled.
        Balance(
            Amount(response.amount.amount, response.amount.currency),
            response.autoTopUp.enabled
        )

    } catch (exception: Exception) {
        fetchBalanceUseCase.logger.error(fetchBalanceUseCase.tag, "Error fetching balance: ", exception)
        // A null result stands for a failed fetch.
        null
    }

}
