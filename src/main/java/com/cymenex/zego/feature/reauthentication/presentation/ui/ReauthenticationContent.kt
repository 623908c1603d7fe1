package com.cymenex.zego.feature.reauthentication.presentation.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationEvent

/**
 * What ReauthenticationFragment shows: the reauthentication screen inside ZegoTheme; its events go
 * to the fragment, and Finish leaves the screen as a back press does.
 */
@Composable
fun ReauthenticationContent(onEvent: (ReauthenticationEvent) -> Unit) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    ZegoTheme {
        ReauthenticationScreen(
            onEvent = onEvent,
            onFinished = { backDispatcher?.onBackPressed() },
        )
    }
}
