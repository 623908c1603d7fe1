/*
 * Property delegate that keeps one AUTH0 token set in SharedPreferences under three fixed keys;
 * reading rebuilds the value from those keys, and writing overwrites or clears them.
 */
package com.cymenex.zego.auth.storage

import android.content.SharedPreferences
import com.cymenex.zego.auth.AuthProvider
import com.cymenex.zego.auth.AuthTokensConfiguration
import java.time.Instant
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class AuthTokensDelegate(
    val preferences: SharedPreferences
) : ReadWriteProperty<Any?, AuthTokensConfiguration?> {

    /**
     * Missing strings read as empty and a missing expiry as epoch 0, so stored tokens without an
     * expiry look long expired; the provider is always AUTH0.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): AuthTokensConfiguration? {
        val configuration = AuthTokensConfiguration(
            provider = AuthProvider.AUTH0,
            accessToken = preferences.getString(AUTH0_ACCESS_TOKEN, null).orEmpty(),
            refreshToken = preferences.getString(AUTH0_REFRESH_TOKEN, null).orEmpty(),
            expireAt = Instant.ofEpochMilli(preferences.getLong(AUTH0_EXPIRE_AT, 0))
        )
        // Presence hinges on the refresh token alone: access "abc" with refresh "" reads as null,
        // while refresh "r" with an empty access token is returned.
        return if (configuration.refreshToken.isNullOrEmpty()) {
            null
        } else {
            configuration
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: AuthTokensConfiguration?) {
        with(preferences.edit()) {
            // SharedPreferences treats a null string as removal, so empty tokens are stored as
            // absent and read back as "".
            putString(AUTH0_ACCESS_TOKEN, value?.accessToken?.ifEmpty { null })
            putString(AUTH0_REFRESH_TOKEN, value?.refreshToken?.ifEmpty { null })
            // The expiry is cleared only for a null value; a value with an empty refresh token
            // keeps its expiry yet still reads as null.
            if (value == null) remove(AUTH0_EXPIRE_AT) else putLong(AUTH0_EXPIRE_AT, value.expireAt.toEpochMilli())
            apply()
        }
    }

    private companion object {
        const val AUTH0_ACCESS_TOKEN = "AUTH0_ACCESS_TOKEN"
        const val AUTH0_REFRESH_TOKEN = "AUTH0_REFRESH_TOKEN"
        const val AUTH0_EXPIRE_AT = "AUTH0_EXPIRE_AT"
    }
}
