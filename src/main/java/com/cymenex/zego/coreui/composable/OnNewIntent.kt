package com.cymenex.zego.coreui.composable

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.util.Consumer

/**
 * A [DisposableEffect] that will observe receiving new intents from the current [Activity] and
 * invokes the block once it receives a new intent.
 */
@Composable
fun OnNewIntent(enabled: Boolean, block: (Intent) -> Unit) {
    // The cast throws if the found activity is not a ComponentActivity.
    val activity = LocalContext.current.findActivity() as ComponentActivity
    // This runs once on entering composition. A later change of enabled does not replay the start
    // intent.
    LaunchedEffect(Unit) {
        // Hands the intent the activity was started with to the block when enabled
        if (enabled) {
            block(activity.intent)
        }
    }

    val currentBlock = rememberUpdatedState(block)
    DisposableEffect(Unit) {
        // New intents reach block whatever the value of enabled.
        val listener = Consumer<Intent> { intent -> currentBlock.value(intent) }
        activity.addOnNewIntentListener(listener)
        onDispose {
            activity.removeOnNewIntentListener(listener)
        }
    }
}

private fun Context.findActivity(): Activity =
    when (this) {
        is Activity -> this
        else -> ((this as? ContextWrapper)?.baseContext ?: this).findActivity()
    }
