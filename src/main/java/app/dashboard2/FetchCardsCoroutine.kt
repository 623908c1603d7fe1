/*
 * Calls the payment methods API through the use case and turns each returned entry into a domain
 * Card, keeping the response order.
 */
package app.dashboard2

import com.cymenex.zego.domain.topup.Card
import com.cymenex.zego.domain.topup.CardType
import com.cymenex.zego.domain.topup.toCardLocalExpireDate
import com.cymenex.zego.feature.jalvotec.usecase.FetchCardsUseCase
import java.util.UUID

/**
 * Fetches the payment cards, returning null and logging when it fails.
 */
class FetchCardsCoroutine(private val fetchCardsUseCase: FetchCardsUseCase) {

    suspend fun run(): List<Card>? = try {

        val response = fetchCardsUseCase.api.fetchPaymentMethods()

        response.list.map { result ->
            Card(
                UUID.fromString(result.id),
                result.digits,
                result.expiration.toCardLocalExpireDate(),
                CardType.from(result.type),
                result.default
            )
        }

    } catch (exception: Exception) {
        fetchCardsUseCase.logger.error(fetchCardsUseCase.tag, "Error fetching cards: ", exception)
        null
    }

}
