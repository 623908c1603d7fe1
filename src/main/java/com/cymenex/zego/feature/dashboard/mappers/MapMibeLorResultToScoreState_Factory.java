/*
 * Wires the dashboard score-state mapper. It holds providers for two text mappers, two progress
 * mappers, an average-score mapper and a UserProvider, and resolves them only inside get(). The
 * gauge mapper underlies three of these collaborators: status text, old progress and new progress.
 * The new-progress mapper also pulls in its own old-progress mapper.
 */
package com.cymenex.zego.feature.dashboard.mappers;

import com.cymenex.zego.infrastructure.session.UserProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the score-state mapper from six collaborators. Each get() asks every provider again and
 * constructs a new MapMibeLorResultToScoreState.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapMibeLorResultToScoreState_Factory implements Factory<MapMibeLorResultToScoreState> {
  public final Provider<MapMibeLorToStatusText> statusTextProvider;

  public final Provider<MapMibeLorToScoreBasedOnTimeWindowText> scoreTimeWindowTextProvider;

  /**
   * MapMibeLorToNewProgress also takes a MapMibeLorToOldProgress. Whether both receive the
   * same instance depends on that binding's scope, not on this factory.
   */
  public final Provider<MapMibeLorToOldProgress> oldProgressProvider;

  /**
   * When resolved, this provider can request a second MapMibeLorToOldProgress for the new-progress
   * mapper's own use. One get() here may therefore ask for the old-progress binding twice.
   */
  public final Provider<MapMibeLorToNewProgress> newProgressProvider;

  public final Provider<MapInsuranceProductToAverageScore> averageScoreProvider;

  /**
   * The field name matches the UserProvider type, but it holds a Provider of it.
   * userProvider.get() inside get() returns the UserProvider itself.
   */
  public final Provider<UserProvider> userProvider;

  public MapMibeLorResultToScoreState_Factory(
      Provider<MapMibeLorToStatusText> statusTextProvider,
      Provider<MapMibeLorToScoreBasedOnTimeWindowText> scoreTimeWindowTextProvider,
      Provider<MapMibeLorToOldProgress> oldProgressProvider,
      Provider<MapMibeLorToNewProgress> newProgressProvider,
      Provider<MapInsuranceProductToAverageScore> averageScoreProvider,
      Provider<UserProvider> userProvider) {
    this.statusTextProvider = statusTextProvider;
    this.scoreTimeWindowTextProvider = scoreTimeWindowTextProvider;
    this.oldProgressProvider = oldProgressProvider;
    this.newProgressProvider = newProgressProvider;
    this.averageScoreProvider = averageScoreProvider;
    this.userProvider = userProvider;
  }

  @Override
  public MapMibeLorResultToScoreState get() {
    // Arguments are evaluated left to right, so the old-progress provider is asked before the
    // new-progress one. An exception from any provider stops construction before the later
    // providers run.
    return newInstance(statusTextProvider.get(), scoreTimeWindowTextProvider.get(), oldProgressProvider.get(), newProgressProvider.get(), averageScoreProvider.get(), userProvider.get());
  }

  /**
   * Only stores the six providers. No dependency is resolved and no argument is null-checked at
   * this point.
   */
  public static MapMibeLorResultToScoreState_Factory create(
      Provider<MapMibeLorToStatusText> statusTextProvider,
      Provider<MapMibeLorToScoreBasedOnTimeWindowText> scoreTimeWindowTextProvider,
      Provider<MapMibeLorToOldProgress> oldProgressProvider,
      Provider<MapMibeLorToNewProgress> newProgressProvider,
      Provider<MapInsuranceProductToAverageScore> averageScoreProvider,
      Provider<UserProvider> userProvider) {
    return new MapMibeLorResultToScoreState_Factory(statusTextProvider, scoreTimeWindowTextProvider, oldProgressProvider, newProgressProvider, averageScoreProvider, userProvider);
  }

  /**
   * Parameter order must mirror the MapMibeLorResultToScoreState constructor. Arguments pass
   * through with no null checks.
   */
  public static MapMibeLorResultToScoreState newInstance(
      MapMibeLorToStatusText statusText,
      MapMibeLorToScoreBasedOnTimeWindowText scoreTimeWindowText,
      MapMibeLorToOldProgress oldProgress, MapMibeLorToNewProgress newProgress,
      MapInsuranceProductToAverageScore averageScore, UserProvider userProvider) {
    return new MapMibeLorResultToScoreState(statusText, scoreTimeWindowText, oldProgress, newProgress, averageScore, userProvider);
  }
}
