/*
 * User choices on the purchase date screen: a zero-based month index, and a year.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.briletix

sealed interface PurchaseInputAction {
    data class OnPurchaseMonthUpdated(val purchaseMonthIndex: Int) : PurchaseInputAction
    data class OnPurchaseYearUpdated(val purchaseYear: Int) : PurchaseInputAction
}
