/*
 * Screen events for price-before-sense; no subtypes are declared here.
 */
package com.cymenex.zego.feature.pricebeforesense

sealed interface PriceBeforeSenseEvent
