/*
 * Pairs a currency with a BigDecimal and formats the absolute value using that currency's locale.
 * The currency symbol is dropped when the currency is UNKNOWN.
 */
package com.cymenex.zego.coremodel

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat

data class Amount(val currency: Currency, val value: BigDecimal) {
    private val numberFormat: NumberFormat = if (currency == Currency.UNKNOWN) {
        val currencyFormat = NumberFormat.getCurrencyInstance(currency.locale)
        val decimalFormat = currencyFormat as DecimalFormat
        // decimalFormatSymbols returns a copy, so the modified symbols must be assigned back to
        // take effect.
        decimalFormat.decimalFormatSymbols = decimalFormat.decimalFormatSymbols.apply { currencySymbol = "" }
        currencyFormat
    } else {
        NumberFormat.getCurrencyInstance(currency.locale)
    }

    /**
     * abs drops the sign, so -12.5 GBP formats as £12.50 under en_GB.
     */
    val absStringValue
        get() = numberFormat.format(value.abs())
}
