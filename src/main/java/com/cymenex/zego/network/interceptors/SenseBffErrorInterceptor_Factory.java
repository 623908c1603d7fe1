/*
 * Constructs SenseBffErrorInterceptor directly from a Json and a Taqueria, with no module
 * involved, fetching both from their providers on each get.
 * SenseBffApiModule_ProvideSenseBffErrorInterceptorFactory builds the same class but returns it as
 * a plain Interceptor with Singleton scope metadata. This factory is unscoped and exposes the
 * concrete type, so every get returns a new instance.
 */
package com.cymenex.zego.network.interceptors;

import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SenseBffErrorInterceptor_Factory implements Factory<SenseBffErrorInterceptor> {
  public final javax.inject.Provider<Json> jsonProvider;

  public final javax.inject.Provider<Taqueria> taqueriaProvider;

  public SenseBffErrorInterceptor_Factory(javax.inject.Provider<Json> jsonProvider,
      javax.inject.Provider<Taqueria> taqueriaProvider) {
    this.jsonProvider = jsonProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public SenseBffErrorInterceptor get() {
    return newInstance(jsonProvider.get(), taqueriaProvider.get());
  }

  public static SenseBffErrorInterceptor_Factory create(
      javax.inject.Provider<Json> jsonProvider,
      javax.inject.Provider<Taqueria> taqueriaProvider) {
    return new SenseBffErrorInterceptor_Factory(jsonProvider, taqueriaProvider);
  }

  public static SenseBffErrorInterceptor newInstance(Json json, Taqueria taqueria) {
    return new SenseBffErrorInterceptor(json, taqueria);
  }
}
