/*
 * Creates PriceBeforeSenseStateHandler for Dagger, passing it a Taqueria obtained from the stored
 * provider on each get(). Each call builds a new handler. The same provider type is also injected
 * into PriceBeforeSenseViewModel_Factory, so the handler and the view model share a Taqueria only
 * if its binding is scoped.
 */
package com.cymenex.zego.feature.pricebeforesense;

import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceBeforeSenseStateHandler_Factory implements Factory<PriceBeforeSenseStateHandler> {
  public final Provider<Taqueria> taqueriaProvider;

  public PriceBeforeSenseStateHandler_Factory(Provider<Taqueria> taqueriaProvider) {
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public PriceBeforeSenseStateHandler get() {
    return newInstance(taqueriaProvider.get());
  }

  public static PriceBeforeSenseStateHandler_Factory create(Provider<Taqueria> taqueriaProvider) {
    return new PriceBeforeSenseStateHandler_Factory(taqueriaProvider);
  }

  public static PriceBeforeSenseStateHandler newInstance(Taqueria taqueria) {
    return new PriceBeforeSenseStateHandler(taqueria);
  }
}
