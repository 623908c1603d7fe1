/*
 * Loading comes first; State then carries the provider's name, logo URL and sheet state, which
 * starts Hidden.
 */
package com.cymenex.zego.feature.minevia.remove

sealed interface ObvoVanState {
    object Loading : ObvoVanState

    data class State(val name: String, val logoUrl: String, val bottomSheetState: BottomSheetState = BottomSheetState.Hidden) : ObvoVanState
}
