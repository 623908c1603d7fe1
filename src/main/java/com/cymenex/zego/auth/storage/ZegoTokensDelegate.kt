/*
 * Property delegate holding the two Zego tokens in SharedPreferences, where the monolith token
 * decides whether any value exists.
 */
package com.cymenex.zego.auth.storage

import android.content.SharedPreferences
import com.cymenex.zego.auth.tokens.ZegoTokens
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ZegoTokensDelegate(
    val preferences: SharedPreferences
) : ReadWriteProperty<Any?, ZegoTokens?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): ZegoTokens? {
        val tokens = ZegoTokens(
            monolithToken = preferences.getString(TOKEN, null).orEmpty(),
            telematicsToken = preferences.getString(TELEMATICS_TOKEN, null).orEmpty(),
        )
        // The returned tokens may carry an empty telematics token; only an empty monolith token
        // yields null.
        return if (tokens.monolithToken.isEmpty()) {
            null
        } else {
            tokens
        }
    }

    /**
     * Writing null or empty strings removes the matching keys, so a later read returns null.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ZegoTokens?) {
        with(preferences.edit()) {
            putString(TOKEN, value?.monolithToken?.ifEmpty { null })
            putString(TELEMATICS_TOKEN, value?.telematicsToken?.ifEmpty { null })
            apply()
        }
    }

    private companion object {
        const val TOKEN = "TOKEN"
        const val TELEMATICS_TOKEN = "TELEMATICS_TOKEN"
    }
}
