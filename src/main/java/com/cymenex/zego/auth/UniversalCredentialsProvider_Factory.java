/*
 * Builds UniversalCredentialsProvider from an Auth0CredentialsProvider and a
 * CognitoCredentialsProvider. The two javax.inject providers are kept in fields. get() resolves
 * Auth0 first and Cognito second, then newInstance calls the constructor with them in that order.
 * No scope is recorded, so each get() produces a separate UniversalCredentialsProvider.
 */
package com.cymenex.zego.auth;

import com.cymenex.zego.auth0.Auth0CredentialsProvider;
import com.cymenex.zego.cognito.CognitoCredentialsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UniversalCredentialsProvider_Factory implements Factory<UniversalCredentialsProvider> {
  /**
   * This field is a javax.inject Provider that yields an Auth0CredentialsProvider when get() is
   * called; it is not the credentials provider itself.
   */
  public final Provider<Auth0CredentialsProvider> auth0CredentialsProvider;

  public final Provider<CognitoCredentialsProvider> cognitoCredentialsProvider;

  public UniversalCredentialsProvider_Factory(
      Provider<Auth0CredentialsProvider> auth0CredentialsProvider,
      Provider<CognitoCredentialsProvider> cognitoCredentialsProvider) {
    this.auth0CredentialsProvider = auth0CredentialsProvider;
    this.cognitoCredentialsProvider = cognitoCredentialsProvider;
  }

  @Override
  public UniversalCredentialsProvider get() {
    return newInstance(auth0CredentialsProvider.get(), cognitoCredentialsProvider.get());
  }

  public static UniversalCredentialsProvider_Factory create(
      Provider<Auth0CredentialsProvider> auth0CredentialsProvider,
      Provider<CognitoCredentialsProvider> cognitoCredentialsProvider) {
    return new UniversalCredentialsProvider_Factory(auth0CredentialsProvider, cognitoCredentialsProvider);
  }

  /**
   * Takes instances that are already built, so callers holding both can construct the object
   * without going through the providers.
   */
  public static UniversalCredentialsProvider newInstance(
      Auth0CredentialsProvider auth0CredentialsProvider,
      CognitoCredentialsProvider cognitoCredentialsProvider) {
    return new UniversalCredentialsProvider(auth0CredentialsProvider, cognitoCredentialsProvider);
  }
}
