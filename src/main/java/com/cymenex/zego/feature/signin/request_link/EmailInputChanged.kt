/*
 * Magic-link action carrying the email text after each input change.
 */
package com.cymenex.zego.feature.signin.request_link

data class EmailInputChanged(
    val email: String,
) : MagicLinkViewAction()
