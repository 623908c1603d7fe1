/*
 * Stateless reducer for the purchase-date form that builds the starting state from an ownership
 * raw value and returns updated copies as the month or year changes. Each update sets one field
 * and recomputes validity from both, so month and year may arrive in either order.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.briletix

import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import java.util.Calendar
import javax.inject.Inject

class PurchaseInputStateHandler @Inject constructor() {

    fun handleInitialState(ownerRawValue: String): PurchaseInputState {
        // True only when the raw value equals the raw API value of Ownership.YOU.
        val userIsOwner = ownerRawValue == Ownership.YOU.rawApiValue
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // For a current year Y this gives Y, Y-1, … Y-80: 81 entries, newest first.
        val yearsList = (currentYear - 80..currentYear).toList().reversed()
        return PurchaseInputState(
            userIsOwner = userIsOwner,
            yearsList = yearsList
        )
    }

    fun handleUpdatedPurchaseMonth(
        currentState: PurchaseInputState,
        purchaseMonthIndex: Int
    ): PurchaseInputState {
        return currentState.copy(
            purchaseMonthIndex = purchaseMonthIndex,
            isValidPurchaseDate = currentState.purchaseYear != null && purchaseMonthIndex != null
        )
    }

    fun handleUpdatedPurchaseYear(
        currentState: PurchaseInputState,
        purchaseYear: Int
    ): PurchaseInputState {
        return currentState.copy(
            purchaseYear = purchaseYear,
            isValidPurchaseDate = currentState.purchaseMonthIndex != null && purchaseYear != null
        )
    }
}
