/*
 * Provides a Retrofit to Dagger from the module companion's provideVelrifenRetrofitWithBigTimeout.
 * It takes the same three inputs as the other Retrofit factories (a set of Moshi JSON adapters, an
 * OkHttp interceptor and a log tree) and differs only in which module method it calls. get
 * resolves the providers on every call, and because the scope is empty this class keeps no built
 * instance.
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
public final class RetrofitModule_Companion_ProvideVelrifenRetrofitWithBigTimeoutFactory implements Factory<Retrofit> {
  private final Provider<Set<JsonAdapter<?>>> jsonAdaptersProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<AbstractLogEventTree> logEventTreeProvider;

  public RetrofitModule_Companion_ProvideVelrifenRetrofitWithBigTimeoutFactory(
      Provider<Set<JsonAdapter<?>>> jsonAdaptersProvider, Provider<Interceptor> interceptorProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    this.jsonAdaptersProvider = jsonAdaptersProvider;
    this.interceptorProvider = interceptorProvider;
    this.logEventTreeProvider = logEventTreeProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved in parameter order: adapters, interceptor, then log tree.
    return provideVelrifenRetrofitWithBigTimeout(jsonAdaptersProvider.get(), interceptorProvider.get(), logEventTreeProvider.get());
  }

  public static RetrofitModule_Companion_ProvideVelrifenRetrofitWithBigTimeoutFactory create(
      Provider<Set<JsonAdapter<?>>> jsonAdaptersProvider, Provider<Interceptor> interceptorProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    return new RetrofitModule_Companion_ProvideVelrifenRetrofitWithBigTimeoutFactory(jsonAdaptersProvider, interceptorProvider, logEventTreeProvider);
  }

  public static Retrofit provideVelrifenRetrofitWithBigTimeout(Set<JsonAdapter<?>> jsonAdapters,
      Interceptor interceptor, AbstractLogEventTree logEventTree) {
    // A null result from the module method is turned into a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideVelrifenRetrofitWithBigTimeout(jsonAdapters, interceptor, logEventTree));
  }
}
