/*
 * Builds the IdealPostcodeApi from the OkHttpClient qualified as RetrofitOkHttpClient and a
 * kotlinx Json instance, delegating to PostcodesModule. get() pulls the client and then the Json,
 * and the static method rejects a null result.
 */
package com.cymenex.zego.network.di;

import com.cymenex.zego.network.api.IdealPostcodeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

/**
 * The Singleton scope is recorded only as metadata. This class keeps no instance itself, so a
 * direct get() still calls the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cymenex.zego.network.di.RetrofitOkHttpClient")
@DaggerGenerated
public final class PostcodesModule_ProvideIdealPostcodeApiFactory implements Factory<IdealPostcodeApi> {
  public final PostcodesModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Json> jsonProvider;

  public PostcodesModule_ProvideIdealPostcodeApiFactory(PostcodesModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public IdealPostcodeApi get() {
    // The client is fetched before the Json, because Java evaluates arguments left to right.
    return provideIdealPostcodeApi(module, clientProvider.get(), jsonProvider.get());
  }

  public static PostcodesModule_ProvideIdealPostcodeApiFactory create(PostcodesModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    return new PostcodesModule_ProvideIdealPostcodeApiFactory(module, clientProvider, jsonProvider);
  }

  public static IdealPostcodeApi provideIdealPostcodeApi(PostcodesModule instance,
      OkHttpClient client, Json json) {
    // A null from provideIdealPostcodeApi throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIdealPostcodeApi(client, json));
  }
}
