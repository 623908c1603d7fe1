/*
 * Builds the OkHttpClient qualified as SenseBffOkHttpClient. Besides auth, retry, no-connection
 * and logging, it also takes a SenseBffErrorInterceptor and a VersioningInterceptor. Six providers
 * are stored at construction, and each is asked once per get().
 * BffModule.provideSenseBffOkHttpClient then builds the client, and the static wrapper rejects a
 * null result. The position of each interceptor in the chain is decided by that module method, not
 * by the order in which they are fetched here.
 */
package com.cymenex.zego.network.di;

import com.cymenex.zego.network.interceptors.AuthInterceptor;
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor;
import com.cymenex.zego.network.interceptors.RetryInterceptor;
import com.cymenex.zego.network.interceptors.SenseBffErrorInterceptor;
import com.cymenex.zego.network.interceptors.VersioningInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.network.di.SenseBffOkHttpClient")
@DaggerGenerated
public final class BffModule_ProvideSenseBffOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module whose provideSenseBffOkHttpClient does the actual building; it is passed to the static
   * method on every call.
   */
  public final BffModule module;

  public final Provider<AuthInterceptor> authInterceptorProvider;

  public final Provider<SenseBffErrorInterceptor> senseBffErrorInterceptorProvider;

  public final Provider<RetryInterceptor> retryInterceptorProvider;

  public final Provider<NoConnectionInterceptor> noConnectionInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<VersioningInterceptor> versioningInterceptorProvider;

  /**
   * Stores the six providers without calling them, so this constructor creates no interceptor.
   */
  public BffModule_ProvideSenseBffOkHttpClientFactory(BffModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<SenseBffErrorInterceptor> senseBffErrorInterceptorProvider,
      Provider<RetryInterceptor> retryInterceptorProvider,
      Provider<NoConnectionInterceptor> noConnectionInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<VersioningInterceptor> versioningInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.senseBffErrorInterceptorProvider = senseBffErrorInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
    this.noConnectionInterceptorProvider = noConnectionInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.versioningInterceptorProvider = versioningInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Fetch order follows the argument list: auth, error, retry, no-connection, logging,
    // versioning. Nothing is cached, so each call repeats all six lookups and asks the module
    // again.
    return provideSenseBffOkHttpClient(module, authInterceptorProvider.get(), senseBffErrorInterceptorProvider.get(), retryInterceptorProvider.get(), noConnectionInterceptorProvider.get(), loggingInterceptorProvider.get(), versioningInterceptorProvider.get());
  }

  public static BffModule_ProvideSenseBffOkHttpClientFactory create(BffModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<SenseBffErrorInterceptor> senseBffErrorInterceptorProvider,
      Provider<RetryInterceptor> retryInterceptorProvider,
      Provider<NoConnectionInterceptor> noConnectionInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<VersioningInterceptor> versioningInterceptorProvider) {
    return new BffModule_ProvideSenseBffOkHttpClientFactory(module, authInterceptorProvider, senseBffErrorInterceptorProvider, retryInterceptorProvider, noConnectionInterceptorProvider, loggingInterceptorProvider, versioningInterceptorProvider);
  }

  public static OkHttpClient provideSenseBffOkHttpClient(BffModule instance,
      AuthInterceptor authInterceptor, SenseBffErrorInterceptor senseBffErrorInterceptor,
      RetryInterceptor retryInterceptor, NoConnectionInterceptor noConnectionInterceptor,
      HttpLoggingInterceptor loggingInterceptor, VersioningInterceptor versioningInterceptor) {
    // The error and versioning interceptors are the inputs that set this client apart from
    // provideBffOkHttpClient. A null return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSenseBffOkHttpClient(authInterceptor, senseBffErrorInterceptor, retryInterceptor, noConnectionInterceptor, loggingInterceptor, versioningInterceptor));
  }
}
