/*
 * Mutable holder for the session's tokens and user, each null until it is assigned.
 */
package com.cymenex.zego.coremodel

data class UserSession(
    var token: String? = null,
    var telematicsToken: String? = null,
    var user: User? = null
)
