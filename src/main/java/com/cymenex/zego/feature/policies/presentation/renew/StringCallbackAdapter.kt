/*
 * Wraps a string callback and forwards every invoke to it through Kotlin interface delegation.
 */
package com.cymenex.zego.feature.policies.presentation.renew

class StringCallbackAdapter(
    val callback: (String) -> Unit
) : (String) -> Unit by callback
