/*
 * Builds MapMibeLorToOldProgress mappers around a MibeLorGaugeMapper. get() resolves the gauge
 * mapper on each call, and newInstance wraps it in a new old-progress mapper.
 */
package com.cymenex.zego.feature.dashboard.mappers;

import com.cymenex.zego.feature.mibelor.ui.MibeLorGaugeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Needs only MibeLorGaugeMapper, which the new-progress and status-text mappers also depend
 * on.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapMibeLorToOldProgress_Factory implements Factory<MapMibeLorToOldProgress> {
  public final Provider<MibeLorGaugeMapper> mapperProvider;

  public MapMibeLorToOldProgress_Factory(Provider<MibeLorGaugeMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MapMibeLorToOldProgress get() {
    // The new-progress factory also calls an old-progress provider, besides the score-state
    // factory. This get() may therefore run more than once while a single score-state mapper is
    // built.
    return newInstance(mapperProvider.get());
  }

  public static MapMibeLorToOldProgress_Factory create(
      Provider<MibeLorGaugeMapper> mapperProvider) {
    return new MapMibeLorToOldProgress_Factory(mapperProvider);
  }

  public static MapMibeLorToOldProgress newInstance(MibeLorGaugeMapper mapper) {
    return new MapMibeLorToOldProgress(mapper);
  }
}
