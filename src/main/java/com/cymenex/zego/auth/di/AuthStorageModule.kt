/*
 * Supplies the single encrypted SharedPreferences that the token storage reads and writes, tagged
 * with ESPreferences so it is kept apart from any plain preferences binding.
 */
package com.cymenex.zego.auth.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AuthStorageModule {

    companion object {}

    /**
     * Preference keys use deterministic AES256-SIV so the same name always maps to the same stored
     * key and lookups still work, while values use AES256-GCM; the master key comes from the
     * Android Keystore under the default alias.
     */
    @Provides
    @Singleton
    @ESPreferences
    fun provideEncryptedSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            "com.cymenex.zego.preferences.crypto",
            MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
}
