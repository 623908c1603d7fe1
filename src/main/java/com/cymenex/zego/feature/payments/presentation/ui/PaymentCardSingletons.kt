/*
 * Two empty composable lambdas held as shared values that emit no UI.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import androidx.compose.runtime.Composable

internal val `PaymentCardLambda-1`: @Composable () -> Unit = {
}

internal val `PaymentCardLambda-2`: @Composable () -> Unit = {
}
