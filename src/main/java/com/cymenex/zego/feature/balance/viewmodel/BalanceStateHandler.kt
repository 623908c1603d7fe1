/*
 * Builds balance screen states: Loading at start, then a State whose two button flags both depend
 * on whether any card exists.
 */
package com.cymenex.zego.feature.balance.viewmodel

import com.cymenex.zego.domain.topup.Balance
import com.cymenex.zego.domain.topup.Card

import javax.inject.Inject

class BalanceStateHandler @Inject constructor() {
    fun handleInitialState(): BalanceState {
        return BalanceState.Loading
    }
    fun updateState(
        balance: Balance?,
        cards: List<Card>?,
    ): BalanceState {
        // Null and empty lists both count as no cards, so emptyList() disables both the top-up and
        // card buttons.
        val hasCards = !cards.isNullOrEmpty()

        return BalanceState.State(
            balance = balance,
            topUpButtonEnabled = hasCards,
            autoTopUpEnabled = balance?.autoTopUpEnabled,
            cardButtonEnabled = hasCards,
        )
    }
}
