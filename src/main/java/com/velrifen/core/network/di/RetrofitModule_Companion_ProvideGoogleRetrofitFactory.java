/*
 * Supplies a Retrofit to Dagger by passing a set of Moshi JSON adapters, an OkHttp interceptor and
 * a log tree to the module companion's provideGoogleRetrofit. create stores the three providers,
 * and get resolves them in that order and delegates to the static method. The scope is empty and
 * nothing is cached, so each get calls the module method again.
 */
package com.velrifen.core.network.di;

import com.velrifen.core.logger.AbstractLogEventTree;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetrofitModule_Companion_ProvideGoogleRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Set<JsonAdapter<?>>> jsonAdaptersProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<AbstractLogEventTree> logEventTreeProvider;

  public RetrofitModule_Companion_ProvideGoogleRetrofitFactory(
      Provider<Set<JsonAdapter<?>>> jsonAdaptersProvider, Provider<Interceptor> interceptorProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    this.jsonAdaptersProvider = jsonAdaptersProvider;
    this.interceptorProvider = interceptorProvider;
    this.logEventTreeProvider = logEventTreeProvider;
  }

  @Override
  public Retrofit get() {
    return provideGoogleRetrofit(jsonAdaptersProvider.get(), interceptorProvider.get(), logEventTreeProvider.get());
  }

  public static RetrofitModule_Companion_ProvideGoogleRetrofitFactory create(
      Provider<Set<JsonAdapter<?>>> jsonAdaptersProvider, Provider<Interceptor> interceptorProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    return new RetrofitModule_Companion_ProvideGoogleRetrofitFactory(jsonAdaptersProvider, interceptorProvider, logEventTreeProvider);
  }

  public static Retrofit provideGoogleRetrofit(Set<JsonAdapter<?>> jsonAdapters,
      Interceptor interceptor, AbstractLogEventTree logEventTree) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands out a null Retrofit.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideGoogleRetrofit(jsonAdapters, interceptor, logEventTree));
  }
}
