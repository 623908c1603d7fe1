/*
 * One empty composable lambda held as a shared value that emits nothing.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import androidx.compose.runtime.Composable

internal val sense_ExplanationLambda_1: @Composable () -> Unit = {
}
