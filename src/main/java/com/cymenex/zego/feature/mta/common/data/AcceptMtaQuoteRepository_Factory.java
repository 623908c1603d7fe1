/*
 * Builds AcceptMtaQuoteRepository objects from a SenseBffApi provider and a Taqueria provider.
 * get() takes one value from each provider and hands both to newInstance, which calls the
 * constructor; create() only wraps the two providers in a new factory.
 */
package com.cymenex.zego.feature.mta.common.data;

import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.SenseBffApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptMtaQuoteRepository_Factory implements Factory<AcceptMtaQuoteRepository> {
  public final Provider<SenseBffApi> apiProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public AcceptMtaQuoteRepository_Factory(Provider<SenseBffApi> apiProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.apiProvider = apiProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public AcceptMtaQuoteRepository get() {
    // Both providers are asked on every call, api first and then taqueria, so whether these
    // dependencies are shared or fresh depends on those providers and not on this factory.
    return newInstance(apiProvider.get(), taqueriaProvider.get());
  }

  public static AcceptMtaQuoteRepository_Factory create(Provider<SenseBffApi> apiProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new AcceptMtaQuoteRepository_Factory(apiProvider, taqueriaProvider);
  }

  public static AcceptMtaQuoteRepository newInstance(SenseBffApi api, Taqueria taqueria) {
    return new AcceptMtaQuoteRepository(api, taqueria);
  }
}
