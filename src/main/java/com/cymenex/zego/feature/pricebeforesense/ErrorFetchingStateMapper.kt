/*
 * A function object that ignores the state it receives and always returns ErrorFetchingPBS.
 */
package com.cymenex.zego.feature.pricebeforesense

internal object ErrorFetchingStateMapper : (PriceBeforeSenseViewState) -> PriceBeforeSenseViewState {
    override fun invoke(state: PriceBeforeSenseViewState): PriceBeforeSenseViewState =
        PriceBeforeSenseViewState.ErrorFetchingPBS
}
