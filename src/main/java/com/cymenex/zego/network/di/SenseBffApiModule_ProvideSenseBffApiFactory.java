/*
 * Supplies the SenseBffApi binding by calling SenseBffApiModule.provideSenseBffApi with an
 * OkHttpClient and a Json. Both come from their providers on every get. get and outside callers
 * both go through the static provideSenseBffApi, which rejects a null result. The Singleton scope
 * metadata leaves reuse to whatever holds this factory, because get asks the module again on each
 * call.
 */
package com.cymenex.zego.network.di;

import com.cymenex.zego.network.api.SenseBffApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cymenex.zego.network.di.SenseBffOkHttpClient")
@DaggerGenerated
public final class SenseBffApiModule_ProvideSenseBffApiFactory implements Factory<SenseBffApi> {
  public final SenseBffApiModule module;

  /**
   * The qualifier metadata shows this is the client bound under SenseBffOkHttpClient, not an
   * unqualified OkHttpClient.
   */
  public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public final javax.inject.Provider<Json> jsonProvider;

  public SenseBffApiModule_ProvideSenseBffApiFactory(SenseBffApiModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Json> jsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SenseBffApi get() {
    return provideSenseBffApi(module, okHttpClientProvider.get(), jsonProvider.get());
  }

  public static SenseBffApiModule_ProvideSenseBffApiFactory create(SenseBffApiModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Json> jsonProvider) {
    return new SenseBffApiModule_ProvideSenseBffApiFactory(module, okHttpClientProvider, jsonProvider);
  }

  public static SenseBffApi provideSenseBffApi(SenseBffApiModule instance,
      OkHttpClient okHttpClient, Json json) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing API fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideSenseBffApi(okHttpClient, json));
  }
}
