/*
 * Shows the sign-out confirmation in a Compose dialog. The dialog content sits on an 8dp rounded
 * surface in the theme's surface colour.
 */
package com.cymenex.zego.feature.settings.presentation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.zego.design.compose.styling.ZegoTheme

@Composable
internal fun SignOutDialog(onSignOut: () -> Unit, onCancel: () -> Unit) =
    Dialog(
        onDismissRequest = { onCancel() },
        content = {
            SignOutDialogContent(
                onSignOut = onSignOut,
                onCancel = onCancel
            )
        }
    )

@Composable
private fun SignOutDialogContent(
    onSignOut: () -> Unit = {},
    onCancel: () -> Unit = {}
) =
    Surface(
        shape = RoundedCornerShape(8.dp),
        color = ZegoTheme.colors.surface,
        content = {
            app.settings2.SignOutDialogContent(
                onCancel = onCancel,
                onSignOut = onSignOut
            )
        }
    )
