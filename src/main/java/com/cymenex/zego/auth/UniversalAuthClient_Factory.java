/*
 * Builds UniversalAuthClient from an Auth0AuthClient and a CognitoAuthClient, so the combined
 * client receives both backends together rather than one chosen here. Providers for both are held
 * from construction. get() resolves the Auth0 client first, then the Cognito one, and newInstance
 * passes them to the constructor in that order.
 */
package com.cymenex.zego.auth;

import com.cymenex.zego.auth0.Auth0AuthClient;
import com.cymenex.zego.cognito.CognitoAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UniversalAuthClient_Factory implements Factory<UniversalAuthClient> {
  public final Provider<Auth0AuthClient> auth0AuthClientProvider;

  public final Provider<CognitoAuthClient> cognitoAuthClientProvider;

  public UniversalAuthClient_Factory(Provider<Auth0AuthClient> auth0AuthClientProvider,
      Provider<CognitoAuthClient> cognitoAuthClientProvider) {
    this.auth0AuthClientProvider = auth0AuthClientProvider;
    this.cognitoAuthClientProvider = cognitoAuthClientProvider;
  }

  @Override
  public UniversalAuthClient get() {
    // Both clients are resolved on every call; an exception from either provider propagates, and
    // no UniversalAuthClient is built.
    return newInstance(auth0AuthClientProvider.get(), cognitoAuthClientProvider.get());
  }

  public static UniversalAuthClient_Factory create(
      Provider<Auth0AuthClient> auth0AuthClientProvider,
      Provider<CognitoAuthClient> cognitoAuthClientProvider) {
    return new UniversalAuthClient_Factory(auth0AuthClientProvider, cognitoAuthClientProvider);
  }

  public static UniversalAuthClient newInstance(Auth0AuthClient auth0AuthClient,
      CognitoAuthClient cognitoAuthClient) {
    return new UniversalAuthClient(auth0AuthClient, cognitoAuthClient);
  }
}
