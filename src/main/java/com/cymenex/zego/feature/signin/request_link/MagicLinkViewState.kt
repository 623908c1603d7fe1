/*
 * Base of the magic-link screen states, such as EnterEmail.
 */
package com.cymenex.zego.feature.signin.request_link

sealed class MagicLinkViewState
