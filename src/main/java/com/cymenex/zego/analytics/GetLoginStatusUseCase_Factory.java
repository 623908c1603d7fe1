/*
 * Supplies GetLoginStatusUseCase instances built around a ZegoCredentialsProvider; get() resolves
 * the stored provider and passes the result to newInstance, which calls the constructor.
 */
package com.cymenex.zego.analytics;

import com.cymenex.zego.auth.ZegoCredentialsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoginStatusUseCase_Factory implements Factory<GetLoginStatusUseCase> {
  public final Provider<ZegoCredentialsProvider> credentialsProvider;

  public GetLoginStatusUseCase_Factory(Provider<ZegoCredentialsProvider> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public GetLoginStatusUseCase get() {
    // Each call resolves the credentials provider again and returns a new use case, so callers do
    // not share one instance through this factory.
    return newInstance(credentialsProvider.get());
  }

  public static GetLoginStatusUseCase_Factory create(
      Provider<ZegoCredentialsProvider> credentialsProvider) {
    return new GetLoginStatusUseCase_Factory(credentialsProvider);
  }

  public static GetLoginStatusUseCase newInstance(ZegoCredentialsProvider credentialsProvider) {
    return new GetLoginStatusUseCase(credentialsProvider);
  }
}
