/*
 * Assembles the OkHttpClient qualified as BffOkHttpClient from four interceptors: auth, retry,
 * no-connection and logging. The factory holds one provider for each interceptor and resolves all
 * four only inside get(). It then hands them, with the module, to the static
 * provideBffOkHttpClient, whose null check guards the value BffModule returns. The static create
 * and the public constructor are equivalent ways to build the factory.
 */
package com.cymenex.zego.network.di;

import com.cymenex.zego.network.interceptors.AuthInterceptor;
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor;
import com.cymenex.zego.network.interceptors.RetryInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Only the produced client carries a qualifier, BffOkHttpClient; the interceptor inputs carry
 * none.
 */
@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.network.di.BffOkHttpClient")
@DaggerGenerated
public final class BffModule_ProvideBffOkHttpClientFactory implements Factory<OkHttpClient> {
  public final BffModule module;

  public final Provider<AuthInterceptor> authInterceptorProvider;

  public final Provider<RetryInterceptor> retryInterceptorProvider;

  public final Provider<NoConnectionInterceptor> noConnectionInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Only stores the providers, so constructing the factory creates no interceptor.
   */
  public BffModule_ProvideBffOkHttpClientFactory(BffModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<RetryInterceptor> retryInterceptorProvider,
      Provider<NoConnectionInterceptor> noConnectionInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
    this.noConnectionInterceptorProvider = noConnectionInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are asked in parameter order: auth, retry, no-connection, logging. No client is
    // kept, so each call asks BffModule again.
    return provideBffOkHttpClient(module, authInterceptorProvider.get(), retryInterceptorProvider.get(), noConnectionInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static BffModule_ProvideBffOkHttpClientFactory create(BffModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<RetryInterceptor> retryInterceptorProvider,
      Provider<NoConnectionInterceptor> noConnectionInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new BffModule_ProvideBffOkHttpClientFactory(module, authInterceptorProvider, retryInterceptorProvider, noConnectionInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideBffOkHttpClient(BffModule instance,
      AuthInterceptor authInterceptor, RetryInterceptor retryInterceptor,
      NoConnectionInterceptor noConnectionInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    // A null from BffModule.provideBffOkHttpClient becomes a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBffOkHttpClient(authInterceptor, retryInterceptor, noConnectionInterceptor, loggingInterceptor));
  }
}
