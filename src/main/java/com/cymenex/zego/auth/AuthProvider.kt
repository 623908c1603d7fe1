/*
 * The two identity providers, each paired with a string name.
 */
package com.cymenex.zego.auth

enum class AuthProvider(val value: String) {
    AUTH0("Auth0"),
    COGNITO("Cognito");
}
