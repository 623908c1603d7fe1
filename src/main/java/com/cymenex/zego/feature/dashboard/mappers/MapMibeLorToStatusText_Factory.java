/*
 * Builds the MapMibeLorToStatusText mappers that fill the status-text parameter of the score-state
 * mapper. The gauge mapper is resolved inside get(), not when the factory is created, so building
 * the factory constructs nothing.
 */
package com.cymenex.zego.feature.dashboard.mappers;

import com.cymenex.zego.feature.mibelor.ui.MibeLorGaugeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Its sole dependency is MibeLorGaugeMapper, shared with the old-progress mapper. Each get()
 * builds a new MapMibeLorToStatusText.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapMibeLorToStatusText_Factory implements Factory<MapMibeLorToStatusText> {
  public final Provider<MibeLorGaugeMapper> mapperProvider;

  public MapMibeLorToStatusText_Factory(Provider<MibeLorGaugeMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MapMibeLorToStatusText get() {
    return newInstance(mapperProvider.get());
  }

  public static MapMibeLorToStatusText_Factory create(
      Provider<MibeLorGaugeMapper> mapperProvider) {
    return new MapMibeLorToStatusText_Factory(mapperProvider);
  }

  /**
   * Builds the mapper from a gauge mapper the caller already holds. The argument reaches the
   * constructor unchanged, with no null check in this method.
   */
  public static MapMibeLorToStatusText newInstance(MibeLorGaugeMapper mapper) {
    return new MapMibeLorToStatusText(mapper);
  }
}
