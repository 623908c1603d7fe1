/*
 * Bundles the client id, domain and audience values supplied through dependency injection.
 */
package com.cymenex.zego.auth0.config

data class Auth0Config(
  val clientId: String,
  val domain: String,
  val audience: String,
)
