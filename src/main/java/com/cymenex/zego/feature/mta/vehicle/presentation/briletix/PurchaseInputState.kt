/*
 * Immutable purchase-date form state: optional month and year, a validity flag, owner flag and
 * selectable years.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.briletix

data class PurchaseInputState(
    val purchaseMonthIndex: Int? = null,
    val purchaseYear: Int? = null,
    val isValidPurchaseDate: Boolean = false,
    val userIsOwner: Boolean,
    val yearsList: List<Int>
)
