/*
 * User actions on the magic-link-sent screen: request another link, or open email.
 */
package com.cymenex.zego.feature.signin.email_sent

sealed interface MagicLinkSentAction {
    data class RequestNewLink(val email: String) : MagicLinkSentAction
    data object OpenEmailProvider : MagicLinkSentAction
}
