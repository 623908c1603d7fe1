/*
 * Dagger factory for the use case that checks whether reauthentication is required, which needs
 * only a credentials provider. create() wraps that Provider, and get() resolves it per call and
 * passes it to newInstance(), so each get() builds a separate use case.
 */
package com.cymenex.zego.feature.reauthentication.data;

import com.cymenex.zego.auth.ZegoCredentialsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsReAuthenticationRequiredUseCase_Factory implements Factory<IsReAuthenticationRequiredUseCase> {
  public final Provider<ZegoCredentialsProvider> credentialsProvider;

  public IsReAuthenticationRequiredUseCase_Factory(
      Provider<ZegoCredentialsProvider> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public final IsReAuthenticationRequiredUseCase get() {
    return newInstance(credentialsProvider.get());
  }

  public static IsReAuthenticationRequiredUseCase_Factory create(
      Provider<ZegoCredentialsProvider> credentialsProvider) {
    return new IsReAuthenticationRequiredUseCase_Factory(credentialsProvider);
  }

  /**
   * Builds the use case without a factory instance when the credentials provider is already in
   * hand.
   */
  public static IsReAuthenticationRequiredUseCase newInstance(ZegoCredentialsProvider credentialsProvider) {
    return new IsReAuthenticationRequiredUseCase(credentialsProvider);
  }
}
