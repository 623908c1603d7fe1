/*
 * The saved-state key from which the view model reads its ProductType.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation

internal const val MTA_PRODUCT_TYPE_KEY = "MTA_PRODUCT_TYPE_KEY"
