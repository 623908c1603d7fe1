/*
 * Function object that passes renewal quote query data to the repository's mapper and returns its
 * result unchanged.
 */
package app.payments

import com.cymenex.zego.feature.payments.api.PaymentsRepository
import com.cymenex.zego.monolithschema.GetRenewalQuoteQuery

class RenewalQuoteMapper(private val repository: PaymentsRepository) : (GetRenewalQuoteQuery.Data) -> Any? {
    override fun invoke(data: GetRenewalQuoteQuery.Data) = repository.mapper.mapRenewalQuote(data)
}
