/*
 * Supplies an HttpLoggingInterceptor, the type that the BFF, monolith and postcode client
 * factories take, by calling NetworkInterceptorsModule.providesLoggingInterceptor. Its only state
 * is the module, and each get() goes straight to the static method.
 */
package com.cymenex.zego.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkInterceptorsModule_ProvidesLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final NetworkInterceptorsModule module;

  public NetworkInterceptorsModule_ProvidesLoggingInterceptorFactory(
      NetworkInterceptorsModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No interceptor is cached, so each call returns whatever the module produces afresh.
    return providesLoggingInterceptor(module);
  }

  public static NetworkInterceptorsModule_ProvidesLoggingInterceptorFactory create(
      NetworkInterceptorsModule module) {
    return new NetworkInterceptorsModule_ProvidesLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor providesLoggingInterceptor(
      NetworkInterceptorsModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLoggingInterceptor());
  }
}
