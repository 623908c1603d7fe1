/*
 * Creates MapMibeLorToScoreBasedOnTimeWindowText mappers from a Taqueria dependency. get() fetches
 * that dependency at call time and passes it to newInstance for a fresh mapper.
 */
package com.cymenex.zego.feature.dashboard.mappers;

import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapMibeLorToScoreBasedOnTimeWindowText_Factory implements Factory<MapMibeLorToScoreBasedOnTimeWindowText> {
  /**
   * Unlike the progress and status mappers, this one takes no gauge mapper. Its only input is
   * whatever the Taqueria provider yields when get() runs.
   */
  public final Provider<Taqueria> taqueriaProvider;

  public MapMibeLorToScoreBasedOnTimeWindowText_Factory(Provider<Taqueria> taqueriaProvider) {
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public MapMibeLorToScoreBasedOnTimeWindowText get() {
    return newInstance(taqueriaProvider.get());
  }

  public static MapMibeLorToScoreBasedOnTimeWindowText_Factory create(
      Provider<Taqueria> taqueriaProvider) {
    return new MapMibeLorToScoreBasedOnTimeWindowText_Factory(taqueriaProvider);
  }

  public static MapMibeLorToScoreBasedOnTimeWindowText newInstance(Taqueria taqueria) {
    return new MapMibeLorToScoreBasedOnTimeWindowText(taqueria);
  }
}
