/*
 * Holds the entered text, its currency, validity and loading flag.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.value_input

import com.cymenex.zego.coremodel.Currency

data class ValueInputState(
    val currency: Currency,
    val value: String,
    val isValidValue: Boolean,
    val isLoading: Boolean
)
