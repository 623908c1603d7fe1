/*
 * Assembles the OkHttpClient qualified as RetrofitOkHttpClient, the qualifier that the postcode
 * API factory asks for. It is built from retry, no-connection and logging interceptors and, unlike
 * the BFF and monolith client factories, takes no auth interceptor. The three providers are read
 * only in get(). PostcodesModule.retrofitOkHttpClient then builds the client under the static null
 * check.
 */
package com.cymenex.zego.network.di;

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
@QualifierMetadata("com.cymenex.zego.network.di.RetrofitOkHttpClient")
@DaggerGenerated
public final class PostcodesModule_RetrofitOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module whose retrofitOkHttpClient does the building; it is passed along on every call.
   */
  public final PostcodesModule module;

  public final Provider<RetryInterceptor> retryInterceptorProvider;

  public final Provider<NoConnectionInterceptor> noConnectionInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Stores the providers only; no interceptor is requested here.
   */
  public PostcodesModule_RetrofitOkHttpClientFactory(PostcodesModule module,
      Provider<RetryInterceptor> retryInterceptorProvider,
      Provider<NoConnectionInterceptor> noConnectionInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.retryInterceptorProvider = retryInterceptorProvider;
    this.noConnectionInterceptorProvider = noConnectionInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Fetch order is retry, no-connection, logging. Nothing is cached, so each call reaches the
    // module again.
    return retrofitOkHttpClient(module, retryInterceptorProvider.get(), noConnectionInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static PostcodesModule_RetrofitOkHttpClientFactory create(PostcodesModule module,
      Provider<RetryInterceptor> retryInterceptorProvider,
      Provider<NoConnectionInterceptor> noConnectionInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    // Equivalent to the constructor with the same providers in the same order.
    return new PostcodesModule_RetrofitOkHttpClientFactory(module, retryInterceptorProvider, noConnectionInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient retrofitOkHttpClient(PostcodesModule instance,
      RetryInterceptor retryInterceptor, NoConnectionInterceptor noConnectionInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null from the module throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.retrofitOkHttpClient(retryInterceptor, noConnectionInterceptor, loggingInterceptor));
  }
}
