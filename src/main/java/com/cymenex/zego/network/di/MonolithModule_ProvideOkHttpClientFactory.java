/*
 * Assembles the OkHttpClient qualified as MonolithOkHttpClient from a MonolithAuthInterceptor plus
 * retry, no-connection and logging interceptors. It mirrors the plain BFF client factory, except
 * that authentication comes from MonolithAuthInterceptor rather than AuthInterceptor. The four
 * providers are read only in get(). MonolithModule then builds the client, and the static wrapper
 * turns a null result into an exception.
 */
package com.cymenex.zego.network.di;

import com.cymenex.zego.network.interceptors.MonolithAuthInterceptor;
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

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.network.di.MonolithOkHttpClient")
@DaggerGenerated
public final class MonolithModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final MonolithModule module;

  /**
   * The BFF factories take AuthInterceptor instead; this is the only input that differs from
   * BffModule_ProvideBffOkHttpClientFactory.
   */
  public final Provider<MonolithAuthInterceptor> monolithAuthInterceptorProvider;

  public final Provider<RetryInterceptor> retryInterceptorProvider;

  public final Provider<NoConnectionInterceptor> noConnectionInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Only records the providers; no interceptor is requested until get().
   */
  public MonolithModule_ProvideOkHttpClientFactory(MonolithModule module,
      Provider<MonolithAuthInterceptor> monolithAuthInterceptorProvider,
      Provider<RetryInterceptor> retryInterceptorProvider,
      Provider<NoConnectionInterceptor> noConnectionInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.monolithAuthInterceptorProvider = monolithAuthInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
    this.noConnectionInterceptorProvider = noConnectionInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are asked left to right: auth, retry, no-connection, logging. No client is kept,
    // so each call reaches MonolithModule again.
    return provideOkHttpClient(module, monolithAuthInterceptorProvider.get(), retryInterceptorProvider.get(), noConnectionInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static MonolithModule_ProvideOkHttpClientFactory create(MonolithModule module,
      Provider<MonolithAuthInterceptor> monolithAuthInterceptorProvider,
      Provider<RetryInterceptor> retryInterceptorProvider,
      Provider<NoConnectionInterceptor> noConnectionInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    // Equivalent to calling the constructor with the same four providers in the same order.
    return new MonolithModule_ProvideOkHttpClientFactory(module, monolithAuthInterceptorProvider, retryInterceptorProvider, noConnectionInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(MonolithModule instance,
      MonolithAuthInterceptor monolithAuthInterceptor, RetryInterceptor retryInterceptor,
      NoConnectionInterceptor noConnectionInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    // Throws NullPointerException if MonolithModule.provideOkHttpClient returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(monolithAuthInterceptor, retryInterceptor, noConnectionInterceptor, loggingInterceptor));
  }
}
