/*
 * Produces a Retrofit for Dagger by feeding a set of Moshi JSON adapters, an OkHttp interceptor
 * and a log tree into the module companion's provideVelrifenRetrofit. The factory only holds
 * providers: get resolves all three on each call and forwards them to the static method, which the
 * component may also call directly. With no scope, repeated get calls build separate instances.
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
public final class RetrofitModule_Companion_ProvideVelrifenRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Set<JsonAdapter<?>>> jsonAdaptersProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<AbstractLogEventTree> logEventTreeProvider;

  public RetrofitModule_Companion_ProvideVelrifenRetrofitFactory(
      Provider<Set<JsonAdapter<?>>> jsonAdaptersProvider, Provider<Interceptor> interceptorProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    this.jsonAdaptersProvider = jsonAdaptersProvider;
    this.interceptorProvider = interceptorProvider;
    this.logEventTreeProvider = logEventTreeProvider;
  }

  @Override
  public Retrofit get() {
    return provideVelrifenRetrofit(jsonAdaptersProvider.get(), interceptorProvider.get(), logEventTreeProvider.get());
  }

  public static RetrofitModule_Companion_ProvideVelrifenRetrofitFactory create(
      Provider<Set<JsonAdapter<?>>> jsonAdaptersProvider, Provider<Interceptor> interceptorProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    return new RetrofitModule_Companion_ProvideVelrifenRetrofitFactory(jsonAdaptersProvider, interceptorProvider, logEventTreeProvider);
  }

  public static Retrofit provideVelrifenRetrofit(Set<JsonAdapter<?>> jsonAdapters,
      Interceptor interceptor, AbstractLogEventTree logEventTree) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // an injection site.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideVelrifenRetrofit(jsonAdapters, interceptor, logEventTree));
  }
}
