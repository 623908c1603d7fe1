/*
 * Closed set of card brands as singletons, with a lookup that maps brand name strings onto them.
 */
package com.cymenex.zego.domain.topup

sealed class CardType {
    object AmericanExpress : CardType()
    object DinersClub : CardType()
    object Discover : CardType()
    object JCB : CardType()
    object MasterCard : CardType()
    object Unknown : CardType()
    object Visa : CardType()

    companion object {
        /**
         * Matching is exact and case-sensitive, so "visa", an empty string or any unlisted name
         * yields Unknown instead of throwing.
         */
        fun from(type: String): CardType =
            when (type) {
                "AmericanExpress" -> AmericanExpress
                "MasterCard" -> MasterCard
                "DinersClub" -> DinersClub
                "JCB" -> JCB
                "Visa" -> Visa
                "Discover" -> Discover
                else -> Unknown
            }
    }
}
