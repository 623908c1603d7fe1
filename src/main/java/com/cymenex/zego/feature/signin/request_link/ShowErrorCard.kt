/*
 * Screen state for the error card, holding the email whose send failed.
 */
package com.cymenex.zego.feature.signin.request_link

data class ShowErrorCard(val email: String) : MagicLinkViewState()
