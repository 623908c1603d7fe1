/*
 * Wraps a ZegoCredentialsProvider in a new MyZegoAccessTokenProvider each time get is called.
 * Singleton appears only as scope metadata, and the factory keeps no instance itself, so sharing
 * one token provider depends on the component caching the result.
 */
package com.cymenex.zego.infrastructure.session;

import com.cymenex.zego.auth.ZegoCredentialsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyZegoAccessTokenProvider_Factory implements Factory<MyZegoAccessTokenProvider> {
  public final Provider<ZegoCredentialsProvider> credentialsProvider;

  public MyZegoAccessTokenProvider_Factory(
      Provider<ZegoCredentialsProvider> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public MyZegoAccessTokenProvider get() {
    // The credentials provider is resolved on each call, so every token provider receives whatever
    // instance that provider yields at that moment.
    return newInstance(credentialsProvider.get());
  }

  public static MyZegoAccessTokenProvider_Factory create(
      Provider<ZegoCredentialsProvider> credentialsProvider) {
    return new MyZegoAccessTokenProvider_Factory(credentialsProvider);
  }

  public static MyZegoAccessTokenProvider newInstance(ZegoCredentialsProvider credentialsProvider) {
    return new MyZegoAccessTokenProvider(credentialsProvider);
  }
}
