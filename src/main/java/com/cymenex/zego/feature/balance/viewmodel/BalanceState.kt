/*
 * The balance screen shows Loading until data arrives, then State with the balance and nullable
 * button and switch flags.
 */
package com.cymenex.zego.feature.balance.viewmodel

import com.cymenex.zego.domain.topup.Balance

sealed class BalanceState {
    object Loading: BalanceState()

    data class State(
        val balance: Balance? = null,
        val cardButtonEnabled: Boolean? = null,
        val autoTopUpEnabled: Boolean? = null,
        val topUpButtonEnabled: Boolean? = false,
    ): BalanceState()

}
