/*
 * Builds the okhttp3 Interceptor binding by constructing a SenseBffErrorInterceptor from a Json
 * and a Taqueria, both fetched from their providers on every get. get and direct callers share the
 * static provideSenseBffErrorInterceptor. The declared type is the plain Interceptor, so consumers
 * of this binding see only the OkHttp interface and not the concrete class.
 */
package com.cymenex.zego.network.di;

import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.interceptors.SenseBffErrorInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

import okhttp3.Interceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SenseBffApiModule_ProvideSenseBffErrorInterceptorFactory implements Factory<Interceptor> {
  public final SenseBffApiModule module;

  public final javax.inject.Provider<Json> jsonProvider;

  public final javax.inject.Provider<Taqueria> taqueriaProvider;

  public SenseBffApiModule_ProvideSenseBffErrorInterceptorFactory(SenseBffApiModule module,
      javax.inject.Provider<Json> jsonProvider, javax.inject.Provider<Taqueria> taqueriaProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public Interceptor get() {
    return provideSenseBffErrorInterceptor(module, jsonProvider.get(), taqueriaProvider.get());
  }

  public static SenseBffApiModule_ProvideSenseBffErrorInterceptorFactory create(SenseBffApiModule module,
      javax.inject.Provider<Json> jsonProvider, javax.inject.Provider<Taqueria> taqueriaProvider) {
    return new SenseBffApiModule_ProvideSenseBffErrorInterceptorFactory(module, jsonProvider, taqueriaProvider);
  }

  public static Interceptor provideSenseBffErrorInterceptor(SenseBffApiModule instance, Json json,
      Taqueria taqueria) {
    // The module instance is passed in but never called: the interceptor is built here directly,
    // and the null check is applied to a freshly constructed object.
    return Preconditions.checkNotNullFromProvides(new SenseBffErrorInterceptor(json, taqueria));
  }
}
