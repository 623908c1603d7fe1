/*
 * Lists the supported currencies with their ISO code, symbol, locale identifier and format
 * pattern. It maps incoming codes to entries and builds a Locale from the identifier.
 */
package com.cymenex.zego.coremodel

import java.util.Locale

enum class Currency(val isoCode: String, val symbol: String, val localeIdentifier: String, val format: String) {
    EUR("EUR", "€", "en_FR", "%s%01.2f"),
    GBP("GBP", "£", "en_GB", "%s%01.2f"),
    USD("USD", "$", "en_US", "%s%01.2f"),
    UNKNOWN("", "", "en_GB", "%s%01.2f");

    val locale: Locale
        get() {
            // The identifier needs an underscore or destructuring throws; for example, en_GB gives
            // language en and country GB.
            val (language, country) = this.localeIdentifier.split("_")

            return Locale(language, country)
        }

    companion object {
        /**
         * Null or unmatched codes, including case variants such as gbp, fall back to UNKNOWN.
         */
        fun fromCode(isoCode: String?): Currency =
            when (isoCode) {
                GBP.isoCode -> GBP
                EUR.isoCode -> EUR
                USD.isoCode -> USD
                else -> UNKNOWN
            }
    }
}
