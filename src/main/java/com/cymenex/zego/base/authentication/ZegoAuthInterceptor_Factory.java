/*
 * Supplies ZegoAuthInterceptor instances for injection from a single credentials Provider.
 * create() stores the provider, and each get() resolves it and hands the result to newInstance(),
 * which calls the constructor. No scope is declared, so every get() yields a new interceptor.
 */
package com.cymenex.zego.base.authentication;

import com.cymenex.zego.auth.ZegoCredentialsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZegoAuthInterceptor_Factory implements Factory<ZegoAuthInterceptor> {
  public final Provider<ZegoCredentialsProvider> zegoCredentialsProvider;

  public ZegoAuthInterceptor_Factory(
      Provider<ZegoCredentialsProvider> zegoCredentialsProvider) {
    this.zegoCredentialsProvider = zegoCredentialsProvider;
  }

  @Override
  public ZegoAuthInterceptor get() {
    // The provider is resolved at each get(), not when the factory is built, so the interceptor
    // receives whatever the provider returns at that point.
    return newInstance(zegoCredentialsProvider.get());
  }

  public static ZegoAuthInterceptor_Factory create(
      Provider<ZegoCredentialsProvider> zegoCredentialsProvider) {
    return new ZegoAuthInterceptor_Factory(zegoCredentialsProvider);
  }

  public static ZegoAuthInterceptor newInstance(ZegoCredentialsProvider zegoCredentialsProvider) {
    return new ZegoAuthInterceptor(zegoCredentialsProvider);
  }
}
