/*
 * Renders PolicyRenewalContent in the OpenUrl state with fixed url and token strings and a no-op
 * handler.
 */
package com.cymenex.zego.feature.policies.presentation.renew

import androidx.compose.runtime.Composable

import app.ui.actions.UiActionLambda

@Composable
fun PolicyRenewalContentPreview() {
    PolicyRenewalContent(PolicyRenewalViewState.OpenUrl("url", "token"), UiActionLambda.noOpStringHandlerC)
}
