/*
 * Hilt bindings that expose the Zego implementations behind the auth interfaces, so callers inject
 * the interface types and never name the concrete classes.
 */
package com.cymenex.zego.auth.di

import com.cymenex.zego.auth.AuthChallengeIntentProcessor
import com.cymenex.zego.auth.AuthenticationRepository
import com.cymenex.zego.auth.TokensProvider
import com.cymenex.zego.auth.ZegoAuthChallengeIntentProcessor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AuthModule {

    /**
     * Marked singleton, so every injection of AuthChallengeIntentProcessor within the app
     * component shares one ZegoAuthChallengeIntentProcessor.
     */
    @Provides
    @Singleton
    fun provideAuthChallengeIntentProcessor(zegoAuthChallengeIntentProcessor: ZegoAuthChallengeIntentProcessor):
        AuthChallengeIntentProcessor = zegoAuthChallengeIntentProcessor

    /**
     * Unscoped, so Hilt does not cache this binding itself; whether callers share one instance
     * depends on how TokensProvider is scoped.
     */
    @Provides
    fun provideAuthenticationRepository(tokensProvider: TokensProvider): AuthenticationRepository {
        return tokensProvider
    }
}
