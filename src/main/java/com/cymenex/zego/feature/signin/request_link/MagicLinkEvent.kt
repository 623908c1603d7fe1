/*
 * Magic-link events; LinkSent carries the email the link was sent to.
 */
package com.cymenex.zego.feature.signin.request_link

sealed interface MagicLinkEvent	{
    data class LinkSent(val email: String) : MagicLinkEvent
}
