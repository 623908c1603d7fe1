/*
 * Closed set of two login configurations: Prod and Debug.
 */
package com.cymenex.zego.feature.signin.request_link

sealed interface LoginConfig {
    data object Prod : LoginConfig
    data object Debug : LoginConfig
}
