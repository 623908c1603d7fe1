/*
 * Each get() resolves the storage, then the total-miles challenge use case, and passes both into a
 * new TotalMilesCompletedChallengeUseCase via newInstance. The result is the only input of
 * CompletedChallengesUseCase. Resolving that use case therefore runs through this factory down to
 * the preference-backed storage and the report-building use case.
 */
package com.cymenex.zego.feature.challenges.domain.totalmiles;

import com.cymenex.zego.feature.challenges.domain.ChallengesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds TotalMilesCompletedChallengeUseCase from ChallengesStorage and
 * TotalMilesChallengeUseCase. Through those it also depends on the PPreferences store,
 * CreateVelrifenReportUseCase and Taqueria.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TotalMilesCompletedChallengeUseCase_Factory implements Factory<TotalMilesCompletedChallengeUseCase> {
  public final Provider<ChallengesStorage> storageProvider;

  public final Provider<TotalMilesChallengeUseCase> challengeUseCaseProvider;

  public TotalMilesCompletedChallengeUseCase_Factory(
      Provider<ChallengesStorage> storageProvider,
      Provider<TotalMilesChallengeUseCase> challengeUseCaseProvider) {
    this.storageProvider = storageProvider;
    this.challengeUseCaseProvider = challengeUseCaseProvider;
  }

  @Override
  public TotalMilesCompletedChallengeUseCase get() {
    // Storage is resolved before the challenge use case. If either provider throws, no use case is
    // built.
    return newInstance(storageProvider.get(), challengeUseCaseProvider.get());
  }

  public static TotalMilesCompletedChallengeUseCase_Factory create(
      Provider<ChallengesStorage> storageProvider,
      Provider<TotalMilesChallengeUseCase> challengeUseCaseProvider) {
    return new TotalMilesCompletedChallengeUseCase_Factory(storageProvider, challengeUseCaseProvider);
  }

  /**
   * The constructor takes storage first and the challenge use case second, matching the order used
   * in get().
   */
  public static TotalMilesCompletedChallengeUseCase newInstance(ChallengesStorage storage,
      TotalMilesChallengeUseCase challengeUseCase) {
    return new TotalMilesCompletedChallengeUseCase(storage, challengeUseCase);
  }
}
