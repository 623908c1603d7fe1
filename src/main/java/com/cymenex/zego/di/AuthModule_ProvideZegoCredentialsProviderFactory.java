/*
 * Supplies the ZegoCredentialsProvider binding by reusing whatever UniversalCredentialsProvider
 * the injected provider returns. get() fetches that object and routes it through
 * provideZegoCredentialsProvider, whose only work is the null check. The class keeps no cache of
 * its own, so every get() asks credentialsProvider again.
 */
package com.cymenex.zego.di;

import com.cymenex.zego.auth.UniversalCredentialsProvider;
import com.cymenex.zego.auth.ZegoCredentialsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideZegoCredentialsProviderFactory implements Factory<ZegoCredentialsProvider> {
  public final AuthModule module;

  public final Provider<UniversalCredentialsProvider> credentialsProvider;

  public AuthModule_ProvideZegoCredentialsProviderFactory(AuthModule module,
      Provider<UniversalCredentialsProvider> credentialsProvider) {
    this.module = module;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public ZegoCredentialsProvider get() {
    return provideZegoCredentialsProvider(module, credentialsProvider.get());
  }

  public static AuthModule_ProvideZegoCredentialsProviderFactory create(AuthModule module,
      Provider<UniversalCredentialsProvider> credentialsProvider) {
    return new AuthModule_ProvideZegoCredentialsProviderFactory(module, credentialsProvider);
  }

  public static ZegoCredentialsProvider provideZegoCredentialsProvider(AuthModule instance,
      UniversalCredentialsProvider credentialsProvider) {
    // Returns the argument itself as the other interface type. A null value fails with
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(credentialsProvider);
  }
}
