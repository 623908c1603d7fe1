package com.cymenex.zego.feature.dashboard.mappers;

import com.cymenex.zego.feature.mibelor.ui.MibeLorGaugeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Depends on MapMibeLorToOldProgress as well as the gauge mapper, so building this also
 * requests an old-progress mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapMibeLorToNewProgress_Factory implements Factory<MapMibeLorToNewProgress> {
  public final Provider<MibeLorGaugeMapper> mapperProvider;

  public final Provider<MapMibeLorToOldProgress> oldProgressProvider;

  public MapMibeLorToNewProgress_Factory(Provider<MibeLorGaugeMapper> mapperProvider,
      Provider<MapMibeLorToOldProgress> oldProgressProvider) {
    this.mapperProvider = mapperProvider;
    this.oldProgressProvider = oldProgressProvider;
  }

  @Override
  public MapMibeLorToNewProgress get() {
    // mapper is resolved before oldProgress. Both are fetched again on every get(), giving a new
    // MapMibeLorToNewProgress each time.
    return newInstance(mapperProvider.get(), oldProgressProvider.get());
  }

  public static MapMibeLorToNewProgress_Factory create(
      Provider<MibeLorGaugeMapper> mapperProvider,
      Provider<MapMibeLorToOldProgress> oldProgressProvider) {
    return new MapMibeLorToNewProgress_Factory(mapperProvider, oldProgressProvider);
  }

  public static MapMibeLorToNewProgress newInstance(MibeLorGaugeMapper mapper,
      MapMibeLorToOldProgress oldProgress) {
    return new MapMibeLorToNewProgress(mapper, oldProgress);
  }
}
