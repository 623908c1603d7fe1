/*
 * Converts GraphQL query data into PolicyPayments results. Renewal quote data becomes a
 * single-entry PaymentsList, or NoPayments when the quote is absent. Transaction data becomes a
 * list of named payments, or NoPayments when there are no edges or no entry survives filtering.
 */
package com.cymenex.zego.feature.payments.domain

import com.cymenex.zego.coremodel.Amount
import com.cymenex.zego.coremodel.Currency
import com.cymenex.zego.monolithschema.GetRenewalQuoteQuery
import com.cymenex.zego.monolithschema.GetUserPoliciesQuery
import java.time.LocalDateTime
import javax.inject.Inject

class PaymentsMapper @Inject constructor() {
    fun mapRenewalQuote(apiData: GetRenewalQuoteQuery.Data?): PolicyPayments {
        val renewalQuote = apiData?.viewer?.renewalQuote
        return if (renewalQuote != null) {
            val name = renewalQuote.insuranceProduct.name
            val renewalQuoteDate = renewalQuote.dueDate?.toLocalDateTime()
                ?: LocalDateTime.now() // fallback when the quote has no due date
            // The premium is asserted non-null as it is read, so a quote without a premium throws
            // here, and the repository turns that into an Other error.
            val amount = renewalQuote.premium.let {
                Amount(
                    Currency.fromCode(it?.currency?.isoCode),
                    it!!.valueDecimal,
                )
            }
            PaymentsList(
                payments = listOf(
                    Payment(
                        date = renewalQuoteDate,
                        amount = amount,
                        name = name,
                    ),
                ),
            )
        } else {
            NoPayments()
        }
    }

    fun mapUserPolicies(apiData: GetUserPoliciesQuery.Data?): PolicyPayments {
        val simpleTransactions = apiData?.viewer?.simpleTransactions
        // An empty edge list goes straight to NoPayments without mapping.
        return if (apiData != null && simpleTransactions != null && simpleTransactions.edges.isNotEmpty()) {
            simpleTransactions.edges
                .map { edge ->
                    val node = edge?.node

                    // A null edge or node maps to null and is dropped below. A missing product
                    // name becomes an empty string, so the blank-name filter then removes that
                    // entry.
                    node?.let { transaction ->
                        Payment(
                            name = transaction.policy?.insuranceProduct?.onNonFlexibleProduct?.displayName ?: "",
                            date = transaction.createdAt.toLocalDateTime(),
                            amount = Amount(
                                Currency.fromCode(transaction.policy?.premium?.currency?.isoCode),
                                transaction.amount.valueDecimal,
                            ),
                        )
                    }
                }
                // Filter null values
                .filterNotNull()
                // Keep only payments with a non-blank name
                .filter { it.name.isNotBlank() }
                .let { payments ->
                    if (payments.isEmpty()) {
                        NoPayments()
                    } else {
                        PaymentsList(payments)
                    }
                }
        } else {
            NoPayments()
        }
    }
}
