/*
 * Runs the balance screen: it starts in Loading, then its init block fetches the balance and then
 * the cards in viewModelScope and publishes a single State built by BalanceStateHandler from both
 * results.
 */
package com.cymenex.zego.feature.balance.viewmodel

import androidx.lifecycle.viewModelScope

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.feature.jalvotec.usecase.FetchBalanceUseCase
import com.cymenex.zego.feature.jalvotec.usecase.FetchCardsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class BalanceViewModel @Inject constructor(
    private val stateHandler: BalanceStateHandler,
    private val fetchBalance: FetchBalanceUseCase,
    private val fetchCards: FetchCardsUseCase,
) : BaseViewModel<BalanceState, BalanceAction, BalanceEvent>() {

    /**
     * Declared before the init block, so it is already initialized when that block's coroutine
     * writes to it.
     */
    override val state: ViewModelStateFlow<BalanceState> = initState(stateHandler.handleInitialState())

    init {
        // Load balance and cards, then publish the resulting state
        viewModelScope.launch {
            val balance = fetchBalance()
            // Starts only after fetchBalance returns, so the two fetches run one after the other,
            // not concurrently.
            val cards = fetchCards()
            // If either fetch throws, this line is never reached and the screen stays in Loading.
            state.setValue(stateHandler.updateState(balance, cards))
        }
    }

    fun onTopUpClicked() {

    }

    fun onCardsClicked() {

    }

    fun onSwitchClicked() {

    }
}
