/*
 * Supplies RetryInterceptor, a type that every OkHttpClient factory in this package takes, through
 * NetworkInterceptorsModule.providesRetryInterceptor. The factory keeps only the module and
 * forwards each get() to the static method.
 */
package com.cymenex.zego.network.di;

import com.cymenex.zego.network.interceptors.RetryInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkInterceptorsModule_ProvidesRetryInterceptorFactory implements Factory<RetryInterceptor> {
  public final NetworkInterceptorsModule module;

  public NetworkInterceptorsModule_ProvidesRetryInterceptorFactory(
      NetworkInterceptorsModule module) {
    this.module = module;
  }

  @Override
  public RetryInterceptor get() {
    // Each call asks the module again; no instance is kept here.
    return providesRetryInterceptor(module);
  }

  public static NetworkInterceptorsModule_ProvidesRetryInterceptorFactory create(
      NetworkInterceptorsModule module) {
    return new NetworkInterceptorsModule_ProvidesRetryInterceptorFactory(module);
  }

  public static RetryInterceptor providesRetryInterceptor(NetworkInterceptorsModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRetryInterceptor());
  }
}
