/*
 * Handles login view events one at a time. OpenLoginDialog shows the bottom sheet, NavigateToQuote
 * calls the navigation callback, and any other event is ignored.
 */
package com.cymenex.zego.feature.signin.login_home

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LoginViewEventCollector(
    private val scope: CoroutineScope,
    private val navigateToQuote: () -> Unit,
    private val sheetState: ModalBottomSheetState,
) : FlowCollector<LoginViewEvent> {

    override suspend fun emit(value: LoginViewEvent) {
        when (value) {
            is LoginViewEvent.OpenLoginDialog -> {
                // Launched separately so that emit returns without waiting for the suspending
                // show() to finish.
                scope.launch {
                    sheetState.show()
                }
            }
            LoginViewEvent.NavigateToQuote -> navigateToQuote()
            else -> {}
        }
    }
}
