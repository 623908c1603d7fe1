/*
 * Groups two token strings into one immutable value with value equality.
 */
package com.cymenex.zego.auth.tokens

data class ZegoTokens(
    val monolithToken: String,
    val telematicsToken: String,
)
