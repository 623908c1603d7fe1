/*
 * Mutable holder for one email string, which can be changed in place through its var.
 */
package com.cymenex.zego.network.base.authentication

data class TemporaryEmailConfiguration(
    var email: String
)
