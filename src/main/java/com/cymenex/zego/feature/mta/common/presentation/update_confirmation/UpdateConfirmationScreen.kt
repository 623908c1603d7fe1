/*
 * Shows the policy update confirmation content inside a themed Scaffold and passes the back
 * callback through to it.
 */
package com.cymenex.zego.feature.mta.common.presentation.update_confirmation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import mta.update.confirmation.UpdateConfirmationContent

@Composable
fun UpdateConfirmationScreen(
    model: UpdateConfirmationViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {
    // The content lambda gets the Scaffold's inner padding and passes it to the function that
    // UpdateConfirmationContent returns.
    Scaffold(
        backgroundColor = ZegoTheme.colors.background,
        content = { UpdateConfirmationContent(onBackClick = onBackClick)(it) }
    )
}

@Composable
private fun Preview() {
    ZegoPreview {
        // Empty PaddingValues is used because no Scaffold supplies insets here.
        UpdateConfirmationContent(onBackClick = {})(PaddingValues())
    }
}
