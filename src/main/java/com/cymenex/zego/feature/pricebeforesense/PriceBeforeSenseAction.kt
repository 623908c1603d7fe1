/*
 * Actions for the price-before-sense screen; RenewNowClicked is the only one.
 */
package com.cymenex.zego.feature.pricebeforesense

sealed interface PriceBeforeSenseAction {
    object RenewNowClicked : PriceBeforeSenseAction
}
