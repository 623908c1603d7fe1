/*
 * Base of the magic-link screen actions, such as ContinueButtonClick and EmailInputChanged.
 */
package com.cymenex.zego.feature.signin.request_link

sealed class MagicLinkViewAction
