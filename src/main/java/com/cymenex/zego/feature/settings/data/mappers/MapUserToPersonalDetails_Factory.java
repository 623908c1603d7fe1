/*
 * Dagger factory for MapUserToPersonalDetails that keeps a provider of Taqueria. create only wraps
 * the provider. Each get call asks the provider for a Taqueria and hands it to newInstance, which
 * builds a new mapper.
 */
package com.cymenex.zego.feature.settings.data.mappers;

import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapUserToPersonalDetails_Factory implements Factory<MapUserToPersonalDetails> {
  /**
   * Read only in get; the factory holds no mapper of its own, so every get returns a new one.
   */
  public final Provider<Taqueria> taqueriaProvider;

  public MapUserToPersonalDetails_Factory(Provider<Taqueria> taqueriaProvider) {
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public MapUserToPersonalDetails get() {
    return newInstance(taqueriaProvider.get());
  }

  public static MapUserToPersonalDetails_Factory create(Provider<Taqueria> taqueriaProvider) {
    return new MapUserToPersonalDetails_Factory(taqueriaProvider);
  }

  public static MapUserToPersonalDetails newInstance(Taqueria taqueria) {
    return new MapUserToPersonalDetails(taqueria);
  }
}
