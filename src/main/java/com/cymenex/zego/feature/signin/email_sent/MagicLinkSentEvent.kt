/*
 * One-off effects for the magic-link-sent screen: list email providers, or show the request popup.
 */
package com.cymenex.zego.feature.signin.email_sent

sealed interface MagicLinkSentEvent {
    data object ShowAvailableEmailProviders : MagicLinkSentEvent
    data class ShowRequestMagicLinkPopup(val email: String) : MagicLinkSentEvent
}
