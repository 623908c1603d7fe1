/*
 * Magic-link action carrying the email entered when Continue is clicked.
 */
package com.cymenex.zego.feature.signin.request_link

data class ContinueButtonClick(
    val email: String,
) : MagicLinkViewAction()
