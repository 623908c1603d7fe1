/*
 * Builds TokensProvider from a ZegoCredentialsProvider and a SharedPreferences instance. On each
 * get() the stored providers are resolved in that order, and newInstance passes both values to the
 * TokensProvider constructor.
 */
package com.cymenex.zego.auth;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records the Singleton scope and the ESPreferences qualifier, so the injected
 * preferences are the ones bound under that qualifier; this class keeps no instance itself, and
 * each get() constructs a new TokensProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cymenex.zego.auth.di.ESPreferences")
@DaggerGenerated
public final class TokensProvider_Factory implements Factory<TokensProvider> {
  public final Provider<ZegoCredentialsProvider> credentialsProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public TokensProvider_Factory(Provider<ZegoCredentialsProvider> credentialsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.credentialsProvider = credentialsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TokensProvider get() {
    return newInstance(credentialsProvider.get(), preferencesProvider.get());
  }

  public static TokensProvider_Factory create(
      Provider<ZegoCredentialsProvider> credentialsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new TokensProvider_Factory(credentialsProvider, preferencesProvider);
  }

  public static TokensProvider newInstance(ZegoCredentialsProvider credentialsProvider,
      SharedPreferences preferences) {
    return new TokensProvider(credentialsProvider, preferences);
  }
}
