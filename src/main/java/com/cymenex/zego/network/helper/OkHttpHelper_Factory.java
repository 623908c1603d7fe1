/*
 * Assembles an OkHttpHelper from two OkHttpClient bindings, a Taqueria and a FileHelper. Both
 * clients share one type, so the MonolithOkHttpClient and BffOkHttpClient qualifiers in the
 * metadata are what tell them apart. For that reason the order of those two parameters must stay
 * the same in the constructor, create and newInstance. Each get pulls fresh values from all four
 * providers and builds a new helper, with no caching.
 */
package com.cymenex.zego.network.helper;

import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "com.cymenex.zego.network.di.MonolithOkHttpClient",
    "com.cymenex.zego.network.di.BffOkHttpClient"
})
@DaggerGenerated
public final class OkHttpHelper_Factory implements Factory<OkHttpHelper> {
  public final javax.inject.Provider<OkHttpClient> monolithOkHttpClientProvider;

  public final javax.inject.Provider<OkHttpClient> bffOkHttpClientProvider;

  public final javax.inject.Provider<Taqueria> taqueriaProvider;

  public final javax.inject.Provider<FileHelper> fileHelperProvider;

  public OkHttpHelper_Factory(javax.inject.Provider<OkHttpClient> monolithOkHttpClientProvider,
      javax.inject.Provider<OkHttpClient> bffOkHttpClientProvider,
      javax.inject.Provider<Taqueria> taqueriaProvider,
      javax.inject.Provider<FileHelper> fileHelperProvider) {
    this.monolithOkHttpClientProvider = monolithOkHttpClientProvider;
    this.bffOkHttpClientProvider = bffOkHttpClientProvider;
    this.taqueriaProvider = taqueriaProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public OkHttpHelper get() {
    // Arguments follow constructor order: monolith client, BFF client, Taqueria, FileHelper.
    // Swapping the two clients would still compile, since both are OkHttpClient, but would give
    // the helper the wrong client in each slot.
    return newInstance(monolithOkHttpClientProvider.get(), bffOkHttpClientProvider.get(), taqueriaProvider.get(), fileHelperProvider.get());
  }

  public static OkHttpHelper_Factory create(
      javax.inject.Provider<OkHttpClient> monolithOkHttpClientProvider,
      javax.inject.Provider<OkHttpClient> bffOkHttpClientProvider,
      javax.inject.Provider<Taqueria> taqueriaProvider,
      javax.inject.Provider<FileHelper> fileHelperProvider) {
    return new OkHttpHelper_Factory(monolithOkHttpClientProvider, bffOkHttpClientProvider, taqueriaProvider, fileHelperProvider);
  }

  public static OkHttpHelper newInstance(OkHttpClient monolithOkHttpClient,
      OkHttpClient bffOkHttpClient, Taqueria taqueria, FileHelper fileHelper) {
    return new OkHttpHelper(monolithOkHttpClient, bffOkHttpClient, taqueria, fileHelper);
  }
}
