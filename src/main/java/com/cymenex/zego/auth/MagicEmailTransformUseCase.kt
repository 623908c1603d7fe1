/*
 * Lowercases emails with the US locale, so the device's locale cannot change the result.
 */
package com.cymenex.zego.auth

import java.util.Locale

import javax.inject.Inject

class MagicEmailTransformUseCase @Inject constructor() : EmailTransform {

    /**
     * Converts emails to lowercase
     */
    override fun invoke(email: String): String = email.lowercase(Locale.US)
}
