/*
 * Supplies singleton Auth0 objects to the Hilt graph. The config is read from string resources.
 * The API client is built from the config's client id and domain. The credentials manager joins
 * that client with shared-preferences storage. Hilt orders creation from the parameter types, so
 * the config and storage exist before the objects that need them.
 */
package com.cymenex.zego.auth0.di

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.cymenex.zego.auth0.R
import com.cymenex.zego.auth0.config.Auth0Config
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class Auth0Module {

  @Provides
  @Singleton
  fun provideAuth0Config(
    @ApplicationContext context: Context,
  ): Auth0Config {
    return Auth0Config(
      clientId = context.getString(R.string.com_auth0_client_id),
      domain = com.cymenex.zego.network.BuildConfig.AUTH0_DOMAIN ?: context.getString(R.string.com_auth0_domain),
      audience = context.getString(R.string.com_auth0_audience),
    )
  }

  @Provides
  @Singleton
  fun provideAuthenticationAPIClient(
    config: Auth0Config,
  ): AuthenticationAPIClient {
    // The audience is not passed here; only the client id and domain reach the Auth0 instance.
    return AuthenticationAPIClient(
      Auth0(
        clientId = config.clientId,
        domain = config.domain,
      )
    )
  }

  @Provides
  @Singleton
  fun providesAuth0CredentialsManager(
    @ApplicationContext context: Context,
    storage: SharedPreferencesStorage,
    authenticationAPIClient: AuthenticationAPIClient,
  ): SecureCredentialsManager {
    return SecureCredentialsManager(context, authenticationAPIClient, storage)
  }

  @Provides
  @Singleton
  fun providesAuth0SharedPreferences(@ApplicationContext context: Context) =
    SharedPreferencesStorage(context)

}
